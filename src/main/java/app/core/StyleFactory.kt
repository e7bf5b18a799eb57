package app.core

/** Makes the style of a key that the cache doesn't hold. */
object StyleFactory {
    @JvmStatic
    fun create(key: StyleKey): Style = Style(key)
}
