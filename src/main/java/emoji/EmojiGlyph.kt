package emoji

/** One emoji found in a text; flag 4 leaves it to the system's rendering. */
class EmojiGlyph(@JvmField val codepoints: IntArray, @JvmField val flags: Int)
