package components

/** Holds one instance, handed to whoever builds from it. */
class InstanceHolder(@JvmField val instance: Any?)
