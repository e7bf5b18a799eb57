package expo.modules.notifications.notifications.scheduling

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' scheduler module: its name; the functions that join its pieces come in with them. */
class NotificationScheduler : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationScheduler") }
}
