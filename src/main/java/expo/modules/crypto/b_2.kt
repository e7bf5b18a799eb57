package expo.modules.crypto

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-crypto's module (its digest and key helpers are in app/crypto): its name. */
class b_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoCrypto") }
}
