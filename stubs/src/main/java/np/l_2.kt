/* Stand-in for expo-share-intent's module (Expo host): its name only, as the app holds none of its code. */
package np

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class l_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoShareIntentModule") }
}
