/*
 * Defines the module named ExpoNotificationPresentationModule, the same as its class, with nothing
 * besides the name.
 */
package expo.modules.notifications.notifications.presentation

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' presentation module: its name. */
class ExpoNotificationPresentationModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationPresentationModule") }
}
