/* Stand-in for Expo's constants interface (Expo host): the service that knows the app's constants. */
package expo.modules.interfaces.constants

interface ConstantsInterface {
  val constants: Map<String, Any?>
}
