/* Stand-in for expo-keep-awake's module (Expo host): its name only, as the app holds none of its code. */
package Nn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class j_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoKeepAwake") }
}
