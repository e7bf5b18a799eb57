package p5

/** A cached [value] with the [key] it was made for. */
class CacheEntry<K, V>(val value: V, val key: K)
