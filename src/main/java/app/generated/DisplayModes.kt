package app.generated

import androidx.compose.material3.DisplayMode

/** Material 3's date picker display mode, boxed for Java callers (which can't name its value-class members): 1 Input, else Picker. */
object DisplayModes {
  @JvmStatic
  fun box(mode: Int): Any = if (mode == 1) DisplayMode.Input else DisplayMode.Picker
}
