/*
 * Stand-in for R8's Dj.ButtonAction, an enum of a Stripe paymentsheet later than the served
 * 20.47.3 (no served Stripe enum holds both constants): the primary button's action, which
 * payments.sheet.ActionMapping's switch table reads by ordinal.
 */
package Dj;

public enum ButtonAction {
    Continue,
    Confirm
}
