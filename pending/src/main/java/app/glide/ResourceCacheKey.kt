package app.glide

import A6.j_2
import A6.k_2

/**
 * c() returns the supplied cacheKey, but equality and hashCode use the base class key plus b.a().
 */
class ResourceCacheKey(
    url: String,
    headers: k_2,
    val cacheKey: String,
    val signature: String?,
) : j_2(url, headers) {
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on every call.
     */
    var cachedHash = 0

    override fun c(): String {
        return cacheKey
    }

    override fun equals(other: Any?): Boolean =
        if (other is ResourceCacheKey) {
            // Both sides compare base keys, so instances that differ only in cacheKey are equal.
            super.c() == other.baseCacheKey() && b.a() == other.b.a()
        } else {
            other is j_2 &&
                super.c() == other.c() &&
                b.a() == other.b.a()
        }

    override fun hashCode(): Int {
        if (cachedHash == 0) {
            cachedHash = super.c().hashCode()
            cachedHash = cachedHash * 31 + b.a().hashCode()
        }
        return cachedHash
    }

    // Cache key as computed by the base class, bypassing the override above.
    private fun baseCacheKey(): String = super.c()
}
