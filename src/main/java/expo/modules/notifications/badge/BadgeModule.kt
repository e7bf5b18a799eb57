/*
 * Registers the native module as ExpoBadgeModule, with no functions, events or properties.
 */
package expo.modules.notifications.badge

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' badge module: its name. */
class BadgeModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoBadgeModule") }
}
