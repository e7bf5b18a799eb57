package app.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

/**
 * getCacheKey() returns the supplied cacheKey, but equality and hashCode use the base class key
 * plus the headers.
 */
class ResourceCacheKey(
    url: String,
    headers: Headers,
    @JvmField val cacheKey: String,
    val signature: String?,
) : GlideUrl(url, headers) {
    /**
     * Zero means not yet computed, so a real hash of zero is recomputed on every call.
     */
    var cachedHash = 0

    override fun getCacheKey(): String {
        return cacheKey
    }

    override fun equals(other: Any?): Boolean =
        if (other is ResourceCacheKey) {
            // Both sides compare base keys, so instances that differ only in cacheKey are equal.
            super.getCacheKey() == other.baseCacheKey() && getHeaders() == other.getHeaders()
        } else {
            other is GlideUrl &&
                super.getCacheKey() == other.cacheKey &&
                getHeaders() == other.getHeaders()
        }

    override fun hashCode(): Int {
        if (cachedHash == 0) {
            cachedHash = super.getCacheKey().hashCode()
            cachedHash = cachedHash * 31 + getHeaders().hashCode()
        }
        return cachedHash
    }

    // Cache key as computed by the base class, bypassing the override above.
    private fun baseCacheKey(): String = super.getCacheKey()
}
