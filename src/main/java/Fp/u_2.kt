package Fp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-web-browser's module (its custom tabs mode is in browser/): its name. */
class u_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoWebBrowser") }
}
