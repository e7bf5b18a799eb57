package app.graph

/** A vector of animated float values. */
class ControllerInfoEntry(@JvmField val values: FloatArray)
