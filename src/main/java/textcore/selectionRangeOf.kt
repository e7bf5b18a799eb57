package textcore

import androidx.compose.ui.text.TextRange

/** The selection from start to end (reversed when end is before start): Compose's TextRange. */
fun selectionRangeOf(start: Int, end: Int): TextRange = TextRange(start, end)
