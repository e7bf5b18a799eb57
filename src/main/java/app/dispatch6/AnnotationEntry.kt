package app.dispatch6

/** An annotation on a described class or property: its class, its kind and its arguments by name. */
class AnnotationEntry(
    val annotationClass: Class<*>,
    val kind: Int,
    val arguments: Map<out Any?, Any?>,
)
