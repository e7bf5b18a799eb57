package app.crypto2

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-crypto's AES module (its option definitions are in crypto/, its error in app/crypto2): its name. */
class X_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoCryptoAES") }
}
