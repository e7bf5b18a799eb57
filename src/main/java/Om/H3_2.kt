package Om

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-audio's module (its recorder's read loop is in app/ui4/DispatchingThunk): its name. */
class H3_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoAudio") }
}
