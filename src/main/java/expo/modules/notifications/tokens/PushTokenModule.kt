package expo.modules.notifications.tokens

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' push token module: its name. */
class PushTokenModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoPushTokenManager") }
}
