/* Stand-in for an Expo module that the first commit doesn't identify (Expo host): nothing of it, not even its name, is in the first commit; it registers under its class name. */
package mp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class k_2 : Module() {
  override fun definition() = ModuleDefinition {}
}
