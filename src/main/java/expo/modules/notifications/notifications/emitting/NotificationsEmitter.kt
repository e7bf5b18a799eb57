/*
 * Registers a module named ExpoNotificationsEmitter whose definition contains nothing besides that
 * name.
 */
package expo.modules.notifications.notifications.emitting

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' event emitter module: its name. */
class NotificationsEmitter : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationsEmitter") }
}
