package app.glide

import A6.j_2

/**
 * Equality and hashCode depend only on key; signatureExtra is ignored.
 */
class CacheKeyWrapper(val key: j_2) {
    var signatureExtra: zn.c_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKeyWrapper) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = key.c()
}
