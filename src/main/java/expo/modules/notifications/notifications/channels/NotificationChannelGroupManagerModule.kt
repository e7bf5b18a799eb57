package expo.modules.notifications.notifications.channels

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' channel group module: its name; the functions that join its pieces come in with them. */
class NotificationChannelGroupManagerModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationChannelGroupManager") }
}
