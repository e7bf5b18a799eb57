package tn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-font's loader module: its name. */
class e_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoFontLoader") }
}
