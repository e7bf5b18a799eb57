package expo.modules.ui.convertibles

import androidx.compose.ui.Alignment

/** How a row aligns its children across, by the value JavaScript sends. */
enum class VerticalAlignment(val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  CENTER("center");

  fun toComposeAlignment(): Alignment.Vertical = when (this) {
    TOP -> Alignment.Top
    BOTTOM -> Alignment.Bottom
    CENTER -> Alignment.CenterVertically
  }
}
