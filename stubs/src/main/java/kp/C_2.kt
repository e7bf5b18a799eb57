/* Stand-in for an Expo module that the first commit doesn't identify (Expo host): nothing of it, not even its name, is in the first commit; it registers under its class name. */
package kp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class C_2 : Module() {
  override fun definition() = ModuleDefinition {}
}
