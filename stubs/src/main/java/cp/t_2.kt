/* Stand-in for expo-navigation-bar's module (Expo host): its name only, as the app holds none of its code. */
package cp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class t_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNavigationBar") }
}
