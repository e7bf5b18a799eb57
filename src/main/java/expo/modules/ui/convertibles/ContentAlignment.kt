package expo.modules.ui.convertibles

import androidx.compose.ui.Alignment

/** Where a container places its content, by the name JavaScript gives: one of Compose's nine box alignments. */
enum class ContentAlignment(val value: String) {
  TOP_START("topStart"),
  TOP_CENTER("topCenter"),
  TOP_END("topEnd"),
  CENTER_START("centerStart"),
  CENTER("center"),
  CENTER_END("centerEnd"),
  BOTTOM_START("bottomStart"),
  BOTTOM_CENTER("bottomCenter"),
  BOTTOM_END("bottomEnd");

  fun toComposeAlignment(): Alignment = when (this) {
    TOP_START -> Alignment.TopStart
    TOP_CENTER -> Alignment.TopCenter
    TOP_END -> Alignment.TopEnd
    CENTER_START -> Alignment.CenterStart
    CENTER -> Alignment.Center
    CENTER_END -> Alignment.CenterEnd
    BOTTOM_START -> Alignment.BottomStart
    BOTTOM_CENTER -> Alignment.BottomCenter
    BOTTOM_END -> Alignment.BottomEnd
  }
}
