/*
 * Stand-in for the interactor of Tap to Add's card-added screen, a class of a Stripe paymentsheet
 * later than the served 20.47.3 (in no served jar): it holds the screen's state flow, a
 * MutableStateFlow of app.payment.state.State2 that app.payment.state.StateUpdateCoroutine
 * updates.
 */
package app.model;

public class PaymentSessionHelper {
    public Object listener;
}
