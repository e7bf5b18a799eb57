/*
 * Declares only the name ExpoNotificationChannelManager; the module exposes no functions,
 * constants or events to JavaScript.
 */
package expo.modules.notifications.notifications.channels

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' channel module: its name. */
class NotificationChannelManagerModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationChannelManager") }
}
