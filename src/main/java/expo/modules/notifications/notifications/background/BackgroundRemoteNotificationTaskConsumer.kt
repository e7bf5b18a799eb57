/*
 * Runs the background notification task: while its task is registered, each notification that
 * arrives with the app in the background (runTasks) goes to the task.
 */
package expo.modules.notifications.notifications.background

import app.tasks.TaskConsumer
import app.tasks.TaskManager
import java.util.concurrent.CopyOnWriteArraySet

class BackgroundRemoteNotificationTaskConsumer : TaskConsumer {
  private var task: TaskManager.Task? = null

  override fun didRegister(task: TaskManager.Task) {
    this.task = task
    registered.add(this)
  }

  override fun didUnregister() {
    registered.remove(this)
    task = null
  }

  companion object {
    private val registered = CopyOnWriteArraySet<BackgroundRemoteNotificationTaskConsumer>()

    /** Hands a notification's data to each registered background notification task. */
    @JvmStatic
    fun runTasks(data: Map<String, Any?>) {
      for (consumer in registered) consumer.task?.execute(data)
    }
  }
}
