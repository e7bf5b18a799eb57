/* Stand-in for an Expo module that the first commit doesn't identify (Expo host): nothing of it, not even its name, is in the first commit; it registers under its class name. */
package ip

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class o_2 : Module() {
  override fun definition() = ModuleDefinition {}
}
