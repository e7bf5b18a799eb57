package app.dispatch6

/** An annotation on a described class or property: its class, its kind and its arguments by name. */
class AnnotationEntry(
    val annotationClass: Class<*>,
    val kind: Int,
    val arguments: Map<out Any?, Any?>,
) {
    /** The same entry, as the descriptors that list the arguments by position build it. */
    constructor(annotationClass: Class<*>, kind: Int, arguments: List<Any?>) :
        this(annotationClass, kind, arguments.withIndex().associate { it.index to it.value })
}
