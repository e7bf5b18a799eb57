/*
 * Stand-in for Expo's task manager (Expo host, expo-task-manager): keeps the background tasks the
 * app registered, each under its name with the consumer class that runs it and its options.
 */
package app.tasks

class TaskManager {
  private class Task(val consumerClass: Class<*>, val options: Map<String, Any?>)

  private val tasks = LinkedHashMap<String, Task>()

  @Synchronized
  fun registerTask(taskName: String?, consumerClass: Class<*>, options: Map<String, Any?>) {
    tasks[requireNotNull(taskName) { "Task name must be given" }] = Task(consumerClass, options)
  }

  @Synchronized
  fun unregisterTask(taskName: String?, consumerClass: Class<*>?) {
    val task = tasks[taskName] ?: throw IllegalStateException("Task '$taskName' not found")
    if (consumerClass != null && task.consumerClass != consumerClass) {
      throw IllegalStateException("Task '$taskName' is not run by ${consumerClass.simpleName}")
    }
    tasks.remove(taskName)
  }

  @Synchronized
  fun taskHasConsumerOfClass(taskName: String?, consumerClass: Class<*>): Boolean = tasks[taskName]?.consumerClass == consumerClass
}
