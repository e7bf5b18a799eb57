/*
 * Registers a geofencing background task. It reads the task name and GeofencingOptions from the
 * argument array and throws LocationException(6) when the module reports permission denied.
 * Otherwise it registers the options' map under GeofencingTaskConsumer and returns Unit.
 */
package app.location

import expo.modules.location.records.GeofencingOptions
import expo.modules.location.taskConsumers.GeofencingTaskConsumer

class GeofenceRegistrationTask(private val module: LocationModule) : (Array<Any?>) -> Any? {

    override fun invoke(args: Array<Any?>): Any? {
        val taskName = args[0] as String?
        val options = args[1] as GeofencingOptions
        if (LocationModule.isPermissionDenied(module)) {
            throw LocationException(6)
        }
        module.taskManager.value.registerTask(
            taskName,
            GeofencingTaskConsumer::class.java,
            options.toMap()
        )
        return Unit
    }
}
