/*
 * Async native function that unregisters a named task's geofencing consumer through the
 * TaskManager. It resolves the promise with null once that call returns.
 */
package app.location

import expo.modules.kotlin.Promise as Promise2
import app.tasks.TaskManager
import expo.modules.location.taskConsumers.GeofencingTaskConsumer

class UnregisterTaskAsyncFunction(val module: LocationModule) : Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, promise: Promise2) {
        // The first argument is the task name and must be a String.
        val taskName = args[0] as String
        // Throws LocationException(6) instead of rejecting, leaving the promise unresolved.
        if (LocationModule.cannotUseTaskManager(module)) {
            throw LocationException(6)
        }
        val taskManager = module.taskManagerLazy.value as TaskManager
        taskManager.unregisterTask(taskName, GeofencingTaskConsumer::class.java)
        // Reached only after unregisterTask returns; if that call throws, resolve is never called.
        promise.resolve(null)
    }
}
