package expo.modules.ui

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingToolbarExitDirection

/** The edge a floating toolbar in a layout leaves by as its content scrolls, by the value JavaScript sends. */
enum class FloatingToolbarExitAlwaysScrollBehavior(val value: String) {
  TOP("top"),
  BOTTOM("bottom"),
  START("start"),
  END("end");

  /** material3's exit direction of that edge (a value class: Java reads its value by this name). */
  @OptIn(ExperimentalMaterial3ExpressiveApi::class)
  @JvmName("toComposeExitDirection_8LIK8_E")
  fun toComposeExitDirection(): FloatingToolbarExitDirection = when (this) {
    TOP -> FloatingToolbarExitDirection.Top
    BOTTOM -> FloatingToolbarExitDirection.Bottom
    START -> FloatingToolbarExitDirection.Start
    END -> FloatingToolbarExitDirection.End
  }
}
