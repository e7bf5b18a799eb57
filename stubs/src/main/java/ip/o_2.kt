/* Stand-in for an Expo module the app doesn't identify (Expo host): the app holds nothing of it, not even its name; it registers under its class name. */
package ip

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class o_2 : Module() {
  override fun definition() = ModuleDefinition {}
}
