package app.video.metadata

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** The video metadata module (ExpoModulesProvider's Cp.d_2): its name and its jobs' scope, cancelled as it is destroyed. */
class VideoMetadataModule : Module() {
  @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

  override fun definition() = ModuleDefinition {
    Name("ExpoVideoMetadata")
    OnDestroy { ScopeCancelAction(this@VideoMetadataModule).invoke() }
  }
}
