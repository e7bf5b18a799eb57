/*
 * Holds an editable copy of the text and finds word boundaries in it with one word BreakIterator;
 * each boundary query first hands the iterator the current text, so edits made by earlier replace
 * calls are always seen.
 */
package textsegments

import java.text.BreakIterator

/** Editable text with word boundaries: nextBoundary and previousBoundary give -1 past the ends. */
class TextBuffer(text: CharSequence) {
    private val content = StringBuilder(text)
    private val words = BreakIterator.getWordInstance()

    fun length(): Int = content.length

    fun replace(start: Int, end: Int, text: CharSequence) {
        content.replace(start, end, text.toString())
    }

    fun nextBoundary(offset: Int): Int {
        words.setText(content.toString())
        return if (offset >= content.length) -1 else words.following(offset)
    }

    fun previousBoundary(offset: Int): Int {
        words.setText(content.toString())
        return if (offset <= 0) -1 else words.preceding(offset)
    }

    override fun toString(): String = content.toString()
}
