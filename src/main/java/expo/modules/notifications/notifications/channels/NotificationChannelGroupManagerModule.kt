/*
 * The module definition holds just one entry, the name ExpoNotificationChannelGroupManager, by
 * which JavaScript finds this module.
 */
package expo.modules.notifications.notifications.channels

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' channel group module: its name. */
class NotificationChannelGroupManagerModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationChannelGroupManager") }
}
