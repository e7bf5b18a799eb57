/*
 * Stand-in for the sheet state of a Stripe paymentsheet later than the served 20.47.3 (in no served
 * jar) that ConfirmFlowContinuation keeps across a suspension; no file reads a member of
 * it.
 */
package payments.sheet;

public class SheetState {
}
