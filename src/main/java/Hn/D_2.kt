package Hn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-image-picker's module (its option and response definitions are in imagepicker/bridge): its name. */
class D_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExponentImagePicker") }
}
