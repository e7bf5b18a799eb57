/*
 * Wraps a GlideUrl so that equality and hash depend only on that URL. Both ignore signatureExtra,
 * and toString yields the URL's cache key.
 */
package app.glide

import com.bumptech.glide.load.model.GlideUrl

class CacheKeyWrapper(val key: GlideUrl) {
    var signatureExtra: zn.c_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKeyWrapper) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key.cacheKey
}
