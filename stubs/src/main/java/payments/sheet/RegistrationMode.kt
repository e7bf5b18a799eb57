/*
 * Stand-in for a step of the sheet controller of a Stripe paymentsheet later than the served
 * 20.47.3 (in no served jar): the suspending resolve that ResolveFlowContinuation re-enters. Its
 * body is in no file, so it stays abstract.
 */
package payments.sheet

abstract class RegistrationMode {
    abstract suspend fun resolve(first: Any?, second: Any?): Any?
}
