package app.math

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/** The rectangle at offset with the given size. */
fun intRectOf(offset: IntOffset, size: IntSize): IntRect = IntRect(offset, size)
