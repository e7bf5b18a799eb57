/* Stand-in for expo-dev-menu's module (Expo host): its name only, as the app holds none of its code. */
package mn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class a_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoDevMenu") }
}
