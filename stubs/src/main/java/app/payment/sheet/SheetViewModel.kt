/*
 * Stand-in for the sheet view model of a Stripe paymentsheet later than the served 20.47.3 (in no
 * served jar) whose dismiss and action lambdas ResetActionCallback merges: the result callback and
 * optional dismiss callback it hands each result to, and dispatch, which takes the sheet's actions.
 * What dispatch does is in no file, so it stays abstract.
 */
package app.payment.sheet

abstract class SheetViewModel(
    @JvmField val onResult: (Any?, Boolean) -> Unit,
    @JvmField val onDismiss: (() -> Unit)?,
) {
    abstract fun dispatch(action: Any?)
}
