package rn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-file-system's legacy module: its name. */
class I0_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExponentFileSystem") }
}
