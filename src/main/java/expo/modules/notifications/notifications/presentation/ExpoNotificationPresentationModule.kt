package expo.modules.notifications.notifications.presentation

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' presentation module (the shown notifications' limit is in app/notification): its name. */
class ExpoNotificationPresentationModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationPresentationModule") }
}
