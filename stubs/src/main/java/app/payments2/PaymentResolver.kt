/*
 * Stand-in for Tap to Add's resolver of a Stripe paymentsheet later than the served 20.47.3 (in no
 * served jar): the suspending resolve, load and sync that ResolveContinuation, LoadContinuation and
 * SyncContinuation re-enter. Their bodies (Stripe's and Terminal's work) are in no file, so they
 * stay abstract.
 */
package app.payments2

abstract class PaymentResolver {
    abstract suspend fun resolve(event: Any?): Any?

    abstract suspend fun load(first: Any?, second: Any?): Any?

    abstract suspend fun sync(first: Any?, second: Any?, third: Any?): Any?
}
