package Dp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import videothumbnails.ThumbnailCancelAction

/** expo-video-thumbnails' module: its name and its jobs' scope, cancelled as it is destroyed. */
class h_2 : Module() {
  @JvmField val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  override fun definition() = ModuleDefinition {
    Name("ExpoVideoThumbnails")
    OnDestroy { ThumbnailCancelAction(this@h_2).invoke() }
  }
}
