/*
 * Stand-in for a sheet step of the sheet controller of a Stripe paymentsheet later than the served
 * 20.47.3 (in no served jar): the suspending launch and invoke that LaunchFlowContinuation and
 * ConfirmSheetContinuation re-enter. Their bodies are in no file, so they stay abstract.
 */
package payments.sheet

abstract class SheetHandler {
    abstract suspend fun launch(first: Any?, second: Any?): Any?

    abstract suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any?
}
