package Dp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-video-thumbnails' module (its scope cancelling is in videothumbnails/): its name; the functions that join its pieces come in with them. */
class h_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoVideoThumbnails") }
}
