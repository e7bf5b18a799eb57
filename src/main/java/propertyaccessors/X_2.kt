package propertyaccessors

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-speech-recognition's module (its option accessors are in propertyaccessors/): its name. */
class X_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoSpeechRecognition") }
}
