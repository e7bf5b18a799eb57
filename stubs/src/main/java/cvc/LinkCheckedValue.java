/*
 * Stand-in for one kind of the later paymentsheet's CVC event (see cvc.CvcEvent): on it
 * app.payment.state.StateUpdateCoroutine disables the card-added screen's primary button; no
 * member is read.
 */
package cvc;

public final class LinkCheckedValue implements CvcEvent {
}
