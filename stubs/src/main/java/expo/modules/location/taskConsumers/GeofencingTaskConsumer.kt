/* Stand-in for expo-location's geofencing task consumer (Expo host): the class that runs a geofencing task. */
package expo.modules.location.taskConsumers

class GeofencingTaskConsumer
