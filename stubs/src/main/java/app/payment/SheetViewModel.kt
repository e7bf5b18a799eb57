/*
 * Stand-in for the confirmation handler of a Stripe paymentsheet later than the served 20.47.3 (in
 * no served jar): the suspending start and run that StartContinuation and RunContinuation re-enter.
 * Their bodies (the confirmation itself) are in no file, so they stay abstract.
 */
package app.payment

abstract class SheetViewModel {
    abstract suspend fun start(arguments: Any?, handler: Any?, option: Any?): Any?

    abstract suspend fun run(): Any?
}
