package expo.modules.notifications.notifications.categories

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' categories module (its action record is in this package): its name. */
class ExpoNotificationCategoriesModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoNotificationCategoriesModule") }
}
