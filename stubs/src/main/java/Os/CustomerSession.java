/*
 * Stand-in for R8's Os.CustomerSession, the customer session that LoadFlowContinuation and
 * ConfirmSheetContinuation keep across a suspension of a later Stripe paymentsheet's sheet
 * controller. No member of it is read; `Os` is kotlinx.coroutines' R8 package elsewhere, and no file
 * tells which class this is.
 */
package Os;

public abstract class CustomerSession {
}
