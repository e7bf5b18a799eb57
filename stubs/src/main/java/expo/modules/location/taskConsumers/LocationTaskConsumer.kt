/* Stand-in for expo-location's location-updates task consumer (Expo host): the class that runs a background location task. */
package expo.modules.location.taskConsumers

class LocationTaskConsumer
