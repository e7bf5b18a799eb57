/* Stand-in for expo-device's module (Expo host): its name only, as the app holds none of its code. */
package kn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class B_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoDevice") }
}
