package expo.modules.notifications.notifications.handling

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' handler module: its name; the functions that join its pieces come in with them. */
class NotificationsHandler : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationsHandlerModule") }
}
