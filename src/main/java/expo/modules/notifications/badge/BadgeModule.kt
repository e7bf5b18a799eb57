package expo.modules.notifications.badge

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' badge module: its name; the functions that join its pieces come in with them. */
class BadgeModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoBadgeModule") }
}
