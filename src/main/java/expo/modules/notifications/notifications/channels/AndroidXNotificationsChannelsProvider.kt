package expo.modules.notifications.notifications.channels

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' channels provider module: its name; the functions that join its pieces come in with them. */
class AndroidXNotificationsChannelsProvider : Module() {
  override fun definition() = ModuleDefinition { Name("NotificationsChannelsProvider") }
}
