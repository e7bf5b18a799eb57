package editing

import androidx.compose.ui.text.TextRange
import textsegments.TextBuffer

/** A text field's text being edited, with its selection and composing range (-1 when none). */
class EditBuffer(@JvmField val text: TextBuffer, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField
    var compositionStart = -1

    @JvmField
    var compositionEnd = -1

    fun composition(): TextRange? = if (compositionStart == -1) null else TextRange(compositionStart, compositionEnd)
}
