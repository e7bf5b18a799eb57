/*
 * Synchronous counterpart of the geofencing unregister call, returning Unit once
 * TaskManager.unregisterTask completes.
 */
package app.location

import app.tasks.TaskManager
import expo.modules.location.taskConsumers.GeofencingTaskConsumer

class UnregisterTaskSyncFunction(val module: LocationModule) : Function1<Array<Any?>, Unit> {
    override fun invoke(args: Array<Any?>) {
        // The cast fails for a non-String first argument.
        val taskName = args[0] as String
        // Same guard as the async form: throws LocationException(6) before the lazy task manager
        // is read.
        if (LocationModule.cannotUseTaskManager(module)) {
            throw LocationException(6)
        }
        val taskManager = module.taskManagerLazy.value as TaskManager
        taskManager.unregisterTask(taskName, GeofencingTaskConsumer::class.java)
    }
}
