package app.modalsheet

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The shape and colours `ModalSheetHost` draws the sheet and its scrim with. */
class SheetLayoutInfo(
    val shape: Shape,
    val backgroundColor: Color,
    val scrimColor: Color,
)
