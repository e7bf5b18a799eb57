/* Stand-in for expo-asset's module (Expo host): its name only, as the app holds none of its code. */
package Nm

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class h_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoAsset") }
}
