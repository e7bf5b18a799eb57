/*
 * Reports whether the task named by the first argument has a LocationTaskConsumer, by asking the
 * module's task manager. A null name is passed through unchanged.
 */
package app.location

import expo.modules.location.taskConsumers.LocationTaskConsumer

class ModuleTaskCheck(private val module: LocationModule) : (Array<Any?>) -> Any? {
    override fun invoke(args: Array<Any?>): Any? {
        val taskName = args[0] as String?
        return module.taskManager.value.taskHasConsumerOfClass(
            taskName,
            LocationTaskConsumer::class.java
        )
    }
}
