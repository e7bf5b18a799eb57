package Qm

import app.camera.bridge2.JobCancelAction
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** expo-camera's module (its view ExpoCameraView, records and barcode scanning are in app/camera, camera/ and expo.modules.camera): its name and its jobs' scope (a), cancelled as it is destroyed. */
class F0_2 : Module() {
  @JvmField val a: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override fun definition() = ModuleDefinition {
    Name("ExpoCamera")
    View("ExpoCamera") { expo.modules.camera.ExpoCameraView(it) }
    OnDestroy { JobCancelAction(this@F0_2).invoke() }
  }
}
