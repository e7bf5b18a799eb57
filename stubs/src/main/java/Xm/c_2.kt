/* Stand-in for expo-constants' module (Expo host): its name only, as the first commit holds none of its code. */
package Xm

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class c_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExponentConstants") }
}
