/*
 * Stand-in for Expo's task manager (Expo host, expo-task-manager): keeps the background tasks the
 * app registered, each under its name with the consumer class that runs it and its options. A
 * consumer class that is a TaskConsumer gets an instance per task, told when the task is registered
 * and unregistered; a task's execute hands its data to the body that JavaScript defined for the
 * task's name (TaskManager.defineTask).
 */
package app.tasks

import java.util.concurrent.ConcurrentHashMap

class TaskManager {
  class Task(val name: String, val consumerClass: Class<*>, val options: Map<String, Any?>) {
    /** Runs the body JavaScript defined for this task with [data]; false when it defined none. */
    fun execute(data: Map<String, Any?>): Boolean {
      val body = definitions[name] ?: return false
      body(data)
      return true
    }
  }

  private val tasks = LinkedHashMap<String, Task>()
  private val consumers = HashMap<String, TaskConsumer>()

  @Synchronized
  fun registerTask(taskName: String?, consumerClass: Class<*>, options: Map<String, Any?>) {
    val task = Task(requireNotNull(taskName) { "Task name must be given" }, consumerClass, options)
    tasks[taskName] = task
    consumers.remove(taskName)?.didUnregister()
    if (TaskConsumer::class.java.isAssignableFrom(consumerClass)) {
      val consumer = consumerClass.getDeclaredConstructor().newInstance() as TaskConsumer
      consumers[taskName] = consumer
      consumer.didRegister(task)
    }
  }

  @Synchronized
  fun unregisterTask(taskName: String?, consumerClass: Class<*>?) {
    val task = tasks[taskName] ?: throw IllegalStateException("Task '$taskName' not found")
    if (consumerClass != null && task.consumerClass != consumerClass) {
      throw IllegalStateException("Task '$taskName' is not run by ${consumerClass.simpleName}")
    }
    tasks.remove(taskName)
    consumers.remove(taskName)?.didUnregister()
  }

  @Synchronized
  fun taskHasConsumerOfClass(taskName: String?, consumerClass: Class<*>): Boolean = tasks[taskName]?.consumerClass == consumerClass

  companion object {
    private val definitions = ConcurrentHashMap<String, (Map<String, Any?>) -> Unit>()

    /** JavaScript's TaskManager.defineTask: the body a task of this name runs with its data. */
    @JvmStatic
    fun defineTask(taskName: String, body: (Map<String, Any?>) -> Unit) {
      definitions[taskName] = body
    }
  }
}

/** A task's consumer (Expo's TaskConsumerInterface): told when its task is registered and unregistered. */
interface TaskConsumer {
  fun didRegister(task: TaskManager.Task)

  fun didUnregister()
}
