package Cp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** The video metadata module (its scope cancelling is in app/video/metadata): its name; the functions that join its pieces come in with them. */
class d_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoVideoMetadata") }
}
