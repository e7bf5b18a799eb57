package app.alignment

import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment

/** Compose UI's alignments that follow the layout direction. */
object Alignments {
    val Start: Alignment.Horizontal = Alignment.Start
    val End: Alignment.Horizontal = Alignment.End
    val Top: Alignment.Vertical = Alignment.Top
    val Bottom: Alignment.Vertical = Alignment.Bottom
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** Compose UI's alignments to the left and right, whatever the layout direction. */
object AbsoluteAlignments {
    val Left: Alignment.Horizontal = AbsoluteAlignment.Left
    val Right: Alignment.Horizontal = AbsoluteAlignment.Right
}
