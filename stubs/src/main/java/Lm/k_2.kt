/* Stand-in for expo-application's module (Expo host): its name only, as the app holds none of its code. */
package Lm

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class k_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoApplication") }
}
