/*
 * Gives the native module the name ExpoCrypto and defines nothing else.
 */
package expo.modules.crypto

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-crypto's module: its name. */
class b_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoCrypto") }
}
