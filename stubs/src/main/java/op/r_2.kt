/* Stand-in for expo-sharing's module (Expo host): its name only, as the app holds none of its code. */
package op

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class r_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoSharing") }
}
