package expo.modules.notifications.notifications.presentation

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' presentation module (the shown notifications' limit is in app/notification): its name; the functions that join its pieces come in with them. */
class ExpoNotificationPresentationModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationPresentationModule") }
}
