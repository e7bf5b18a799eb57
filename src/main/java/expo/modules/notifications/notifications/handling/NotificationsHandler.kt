/*
 * The module is known to JavaScript as ExpoNotificationsHandlerModule and defines no functions.
 */
package expo.modules.notifications.notifications.handling

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' handler module: its name. */
class NotificationsHandler : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationsHandlerModule") }
}
