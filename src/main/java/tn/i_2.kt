package tn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-font's utilities module (its render options are in font/): its name. */
class i_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoFontUtils") }
}
