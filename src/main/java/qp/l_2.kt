package qp

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-splash-screen's module (its screen handle is in splash/): its name. */
class l_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoSplashScreen") }
}
