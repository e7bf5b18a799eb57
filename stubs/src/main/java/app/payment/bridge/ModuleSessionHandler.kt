/*
 * Stand-in for stripe-react-native's session handler over the StripeSdkModule (React Native
 * library, host; not on Maven): the suspending handle that ModuleContinuation re-enters. Its body
 * (the module and session it works on) is in no file, so it stays abstract.
 */
package app.payment.bridge

abstract class ModuleSessionHandler {
    abstract suspend fun handle(request: Any?): Any?
}
