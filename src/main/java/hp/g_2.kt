package hp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-screen-orientation's module (its orientation mapping is in app/screen/orientation): its name; the functions that join its pieces come in with them. */
class g_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoScreenOrientation") }
}
