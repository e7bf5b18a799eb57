/*
 * Defines a native module whose only declaration is its name, NotificationsChannelsProvider, which
 * differs from the class name.
 */
package expo.modules.notifications.notifications.channels

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' channels provider module: its name. */
class AndroidXNotificationsChannelsProvider : Module() {
  override fun definition() = ModuleDefinition { Name("NotificationsChannelsProvider") }
}
