/*
 * Gives the module the name NotificationsServerRegistrationModule, which differs from its class
 * name, and declares nothing else.
 */
package expo.modules.notifications.serverregistration

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' server registration module: its name. */
class ServerRegistrationModule : Module() {
  override fun definition() = ModuleDefinition { Name("NotificationsServerRegistrationModule") }
}
