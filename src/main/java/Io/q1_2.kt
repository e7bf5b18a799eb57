package Io

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-native-wechat's module (its share records are expo.modules.nativewechat's): its name. */
class q1_2 : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNativeWechat") }
}
