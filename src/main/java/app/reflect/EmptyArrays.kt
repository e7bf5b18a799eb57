package app.reflect

/** No annotations on a property, and no metadata on a class, under the names some descriptors use. */
object EmptyArrays {
    @JvmField val ANNOTATIONS = Annotations.NONE

    @JvmField val METHODS = Annotations.EMPTY
}
