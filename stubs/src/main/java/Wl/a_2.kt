/*
 * Stand-in for react-native-screens' event naming (React Native library, not on Maven), under the
 * app's minified name: an event's name and the name JavaScript registers it under (m).
 */
package Wl

interface a_2 {
  fun getEventName(): String

  fun m(): String
}
