/* Stand-in for the expo package's fetch module (Expo host): its name only, as the app holds none of its code. */
package on

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class M_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoFetchModule") }
}
