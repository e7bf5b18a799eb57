/*
 * Stand-in for the confirmation mediator of a Stripe paymentsheet later than the served 20.47.3 (in
 * no served jar): the suspending process that ProcessContinuation re-enters with the option and the
 * arguments. Its body is in no file, so it stays abstract.
 */
package app.payment

abstract class MediaSessionHandler {
    abstract suspend fun process(option: Any?, arguments: Any?): Any?
}
