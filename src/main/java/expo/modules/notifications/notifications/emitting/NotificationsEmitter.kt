package expo.modules.notifications.notifications.emitting

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' event emitter module: its name; the functions that join its pieces come in with them. */
class NotificationsEmitter : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationsEmitter") }
}
