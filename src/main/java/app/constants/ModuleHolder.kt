/*
 * expo-constants' module: JavaScript reads the app's constants from it, those of the service that
 * exports ConstantsInterface (ConstantsProvider), or none without one.
 */
package app.constants

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ModuleHolder : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExponentConstants")
    Constants { ConstantsProvider(this@ModuleHolder).invoke().orEmpty() }
  }
}
