/* expo-location's geofencing task consumer: the class the task manager holds for a geofencing task. */
package expo.modules.location.taskConsumers

class GeofencingTaskConsumer
