/* Stand-in for expo-dev-launcher's module (Expo host): its name only, as the app holds none of its code. */
package ln

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class d_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoDevLauncherInternal") }
}
