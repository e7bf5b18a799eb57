/* expo-location's location-updates task consumer: the class the task manager holds for a background location task. */
package expo.modules.location.taskConsumers

class LocationTaskConsumer
