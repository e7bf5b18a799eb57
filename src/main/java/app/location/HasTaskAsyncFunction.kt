/*
 * Async native function that reports whether a named task has a geofencing consumer, resolving the
 * promise with the TaskManager's answer.
 */
package app.location

import expo.modules.kotlin.Promise as Promise2
import app.tasks.TaskManager
import expo.modules.location.taskConsumers.GeofencingTaskConsumer

class HasTaskAsyncFunction(val module: LocationModule) : Function2<Array<Any?>, Promise2, Unit> {
    override fun invoke(args: Array<Any?>, promise: Promise2) {
        // The first argument must be a String; any other type fails the cast.
        val taskName = args[0] as String
        // Throws LocationException(6) before the task manager is touched, so the promise is never
        // resolved on this path.
        if (LocationModule.cannotUseTaskManager(module)) {
            throw LocationException(6)
        }
        // The lazy task manager is read only after the guard passes.
        val taskManager = module.taskManagerLazy.value as TaskManager
        promise.resolve(taskManager.taskHasConsumerOfClass(taskName, GeofencingTaskConsumer::class.java))
    }
}
