package expo.modules.ui.convertibles

import androidx.compose.ui.Alignment

/** How a column aligns its children across, by the value JavaScript sends. */
enum class HorizontalAlignment(val value: String) {
  START("start"),
  END("end"),
  CENTER("center");

  fun toComposeAlignment(): Alignment.Horizontal = when (this) {
    START -> Alignment.Start
    END -> Alignment.End
    CENTER -> Alignment.CenterHorizontally
  }
}
