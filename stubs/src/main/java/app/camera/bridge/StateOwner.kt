/*
 * Stand-in for the stripe-react-native owner whose suspending process ObjectStateContinuation
 * re-enters (in no served jar). Its body is in no file, so it stays abstract.
 */
package app.camera.bridge

abstract class StateOwner {
    abstract suspend fun process(input: Any?): Any?
}
