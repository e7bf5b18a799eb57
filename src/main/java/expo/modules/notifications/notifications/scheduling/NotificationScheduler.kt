/*
 * Registers the module as ExpoNotificationScheduler; its definition declares no functions or
 * events.
 */
package expo.modules.notifications.notifications.scheduling

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' scheduler module: its name. */
class NotificationScheduler : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationScheduler") }
}
