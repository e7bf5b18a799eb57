/*
 * Stand-in for Expo's JSI worklet (Expo host): a JavaScript function that runs on the UI runtime.
 * There is no JavaScript runtime here, so whoever makes one gives the function it runs.
 */
package expo.modules.kotlin.jni.worklets

class Worklet(private val body: (Array<out Any?>) -> Any?) {
  fun run(vararg args: Any?): Any? = body(args)
}
