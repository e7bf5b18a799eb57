package expo.modules.notifications.permissions

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' permissions module: its name; the functions that join its pieces come in with them. */
class NotificationPermissionsModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationPermissionsModule") }
}
