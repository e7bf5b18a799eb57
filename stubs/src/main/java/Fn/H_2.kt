/* Stand-in for expo-image-manipulator's module (Expo host): its name only, as the app holds none of its code. */
package Fn

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class H_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoImageManipulator") }
}
