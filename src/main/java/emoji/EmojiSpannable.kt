package emoji

import android.text.Spannable

/** A spannable text that emoji spans are set on. */
class EmojiSpannable(@JvmField val text: Spannable) : CharSequence by text {
    fun setSpan(span: Any, start: Int, end: Int, flags: Int) {
        text.setSpan(span, start, end, flags)
    }

    override fun toString(): String = text.toString()
}
