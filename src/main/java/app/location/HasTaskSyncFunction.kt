/*
 * Synchronous form of the geofencing task check, returning the result directly instead of through
 * a promise.
 */
package app.location

import app.tasks.TaskManager
import expo.modules.location.taskConsumers.GeofencingTaskConsumer

class HasTaskSyncFunction(val module: LocationModule) : Function1<Array<Any?>, Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        // A non-String first argument fails the cast.
        val taskName = args[0] as String
        // Throws LocationException(6) to the caller when the module cannot use the task manager.
        if (LocationModule.cannotUseTaskManager(module)) {
            throw LocationException(6)
        }
        val taskManager = module.taskManagerLazy.value as TaskManager
        // Passes GeofencingTaskConsumer as the consumer class to match for the given task name.
        return taskManager.taskHasConsumerOfClass(taskName, GeofencingTaskConsumer::class.java)
    }
}
