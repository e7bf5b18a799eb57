package support

/** Results kept by key. */
class CachedResults {
    @JvmField
    val results: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
