package expo.modules.notifications.serverregistration

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' server registration module: its name; the functions that join its pieces come in with them. */
class ServerRegistrationModule : Module() {
  override fun definition() = ModuleDefinition { Name("NotificationsServerRegistrationModule") }
}
