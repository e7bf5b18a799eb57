package emoji

/** Marks a range of text as one emoji glyph. */
class GlyphSpan(@JvmField val glyph: EmojiGlyph)
