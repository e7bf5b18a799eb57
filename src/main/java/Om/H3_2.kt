package Om

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-audio's module (its recorder's read loop is in app/ui4/DispatchingThunk): its name; the functions that join its pieces come in with them. */
class H3_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoAudio") }
}
