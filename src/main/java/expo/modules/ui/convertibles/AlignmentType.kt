package expo.modules.ui.convertibles

import androidx.compose.ui.Alignment

/**
 * Where the align modifiers place a view in its parent, by the name JavaScript gives: one of
 * Compose's nine box alignments, a row's vertical or a column's horizontal one.
 */
enum class AlignmentType(val value: String) {
  TOP_START("topStart"),
  TOP_CENTER("topCenter"),
  TOP_END("topEnd"),
  CENTER_START("centerStart"),
  CENTER("center"),
  CENTER_END("centerEnd"),
  BOTTOM_START("bottomStart"),
  BOTTOM_CENTER("bottomCenter"),
  BOTTOM_END("bottomEnd"),
  TOP("top"),
  CENTER_VERTICALLY("centerVertically"),
  BOTTOM("bottom"),
  START("start"),
  CENTER_HORIZONTALLY("centerHorizontally"),
  END("end");

  /** The box alignment, or null for a row's or column's one. */
  fun toAlignment(): Alignment? = when (this) {
    TOP_START -> Alignment.TopStart
    TOP_CENTER -> Alignment.TopCenter
    TOP_END -> Alignment.TopEnd
    CENTER_START -> Alignment.CenterStart
    CENTER -> Alignment.Center
    CENTER_END -> Alignment.CenterEnd
    BOTTOM_START -> Alignment.BottomStart
    BOTTOM_CENTER -> Alignment.BottomCenter
    BOTTOM_END -> Alignment.BottomEnd
    else -> null
  }

  fun toVerticalAlignment(): Alignment.Vertical? = when (this) {
    TOP -> Alignment.Top
    CENTER_VERTICALLY -> Alignment.CenterVertically
    BOTTOM -> Alignment.Bottom
    else -> null
  }

  fun toHorizontalAlignment(): Alignment.Horizontal? = when (this) {
    START -> Alignment.Start
    CENTER_HORIZONTALLY -> Alignment.CenterHorizontally
    END -> Alignment.End
    else -> null
  }
}
