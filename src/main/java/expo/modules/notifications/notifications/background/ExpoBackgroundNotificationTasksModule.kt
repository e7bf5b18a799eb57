/*
 * The background notification tasks module: JavaScript registers the task that runs when a
 * notification arrives while the app is in the background (run by
 * BackgroundRemoteNotificationTaskConsumer), and unregisters it, with Expo's task manager.
 */
package expo.modules.notifications.notifications.background

import app.tasks.TaskManager
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ExpoBackgroundNotificationTasksModule : Module() {
  private val taskManager by lazy { a(this) }

  override fun definition() = ModuleDefinition {
    Name("ExpoBackgroundNotificationTasksModule")
    AsyncFunction("registerTaskAsync") { taskName: String ->
      taskManager.registerTask(taskName, BackgroundRemoteNotificationTaskConsumer::class.java, emptyMap())
    }
    AsyncFunction("unregisterTaskAsync") { taskName: String ->
      taskManager.unregisterTask(taskName, BackgroundRemoteNotificationTaskConsumer::class.java)
    }
  }

  companion object {
    /** The task manager of the module's app. */
    @JvmStatic
    fun a(module: ExpoBackgroundNotificationTasksModule): TaskManager = module.appContext.taskManager
  }
}
