package resources

/** A loaded resource, such as a drawable. */
fun interface ResourceHandle {
    fun get(): Any
}
