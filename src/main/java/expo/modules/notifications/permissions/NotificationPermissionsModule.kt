/*
 * The module's definition names it ExpoNotificationPermissionsModule and declares nothing else for
 * JavaScript.
 */
package expo.modules.notifications.permissions

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' permissions module: its name. */
class NotificationPermissionsModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationPermissionsModule") }
}
