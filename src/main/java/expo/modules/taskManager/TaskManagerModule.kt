/*
 * Registers a native module named ExpoTaskManager; its definition declares only that name and
 * nothing else.
 */
package expo.modules.taskManager

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-task-manager's module: its name. */
class TaskManagerModule : Module() {
  override fun definition() = ModuleDefinition { Name("ExpoTaskManager") }
}
