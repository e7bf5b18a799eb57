package wrappers

/** Wraps a component that a provider built. */
class ComponentWrapper(@JvmField val component: Component)
