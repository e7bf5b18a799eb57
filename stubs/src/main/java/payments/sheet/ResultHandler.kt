/*
 * Stand-in for a result step of the sheet controller of a Stripe paymentsheet later than the
 * served 20.47.3 (in no served jar): the suspending invoke that InvokeFlowContinuation re-enters.
 * Its body is in no file, so it stays abstract.
 */
package payments.sheet

abstract class ResultHandler {
    abstract suspend fun invoke(first: Any?, second: Any?, third: Any?): Any?
}
