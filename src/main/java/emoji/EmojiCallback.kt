package emoji

/** Told of each emoji found while a text is processed; getResult gives what it built. */
interface EmojiCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean

    fun getResult(): Any?
}
