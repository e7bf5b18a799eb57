package arguments

/** The arguments of an annotation in a generated descriptor; EMPTY for one that takes none: the shared empty map. */
object AnnotationArguments {
  @JvmField val EMPTY: Map<String, Any?> = collections.EmptyMap
}
