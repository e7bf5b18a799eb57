/*
 * Registers a native module named ExpoTopicSubscriptionModule; its definition declares only that
 * name.
 */
package expo.modules.notifications.topics

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-notifications' topic subscription module: its name. */
class TopicSubscriptionModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoTopicSubscriptionModule") }
}
