package Qm

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-camera's module (its views, records and barcode scanning are in app/camera, camera/ and expo.modules.camera): its name; the functions that join its pieces come in with them. */
class F0_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoCamera") }
}
