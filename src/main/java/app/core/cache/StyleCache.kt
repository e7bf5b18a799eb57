package app.core.cache

import app.core.Style
import app.core.StyleKey

/** The styles cached by key. */
object StyleCache {
    @JvmField
    val styles: MutableMap<StyleKey, Style> = HashMap()
}
