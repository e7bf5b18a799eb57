/* Stand-in for expo-linking's module (Expo host): its name only, as the app holds none of its code. */
package xo

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class f_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoLinking") }
}
