/*
 * Stand-in for a checkout step of the sheet controller of a Stripe paymentsheet later than the
 * served 20.47.3 (in no served jar): the suspending invoke and process that RequestContinuation and
 * CheckoutContinuation re-enter. Their bodies are in no file, so they stay abstract.
 */
package payments.sheet

abstract class CheckoutHandler {
    abstract suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any?

    abstract suspend fun process(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any?
}
