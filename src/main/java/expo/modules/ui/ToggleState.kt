package expo.modules.ui

import androidx.compose.ui.state.ToggleableState

/** A tri-state checkbox's state, by the name JavaScript gives: Compose's toggleable states. */
enum class ToggleState(val value: String) {
  ON("on"),
  OFF("off"),
  INDETERMINATE("indeterminate");

  fun toToggleableState(): ToggleableState = when (this) {
    ON -> ToggleableState.On
    OFF -> ToggleableState.Off
    INDETERMINATE -> ToggleableState.Indeterminate
  }
}
