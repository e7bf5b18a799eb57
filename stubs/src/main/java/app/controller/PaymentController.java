// Stand-in for the controller of a Stripe paymentsheet later than the served 20.47.3 whose refresh
// RefreshAction hands on to; its body is in no file, so it stays abstract.
package app.controller;

public abstract class PaymentController {
    public abstract void refresh();
}
