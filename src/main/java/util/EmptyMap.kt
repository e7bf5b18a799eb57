package util

/** The shared empty map of annotation arguments. */
object EmptyMap {
  @JvmField val INSTANCE: Map<String, Any?> = collections.EmptyMap
}
