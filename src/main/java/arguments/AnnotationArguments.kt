package arguments

/** The arguments of an annotation in a generated descriptor; EMPTY for one that takes none. */
object AnnotationArguments {
  @JvmField val EMPTY: Map<Any?, Any?> = emptyMap()
}
