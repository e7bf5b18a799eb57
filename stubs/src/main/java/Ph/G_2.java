/*
 * Stand-in for R8's Ph.G_2, the customer sheet's integration type of a Stripe paymentsheet later
 * than the served 20.47.3 (in no served jar): app.payment2.CustomerSwitchMap maps its constants
 * CustomerSession and CustomerAdapter.
 */
package Ph;

public enum G_2 {
    CustomerSession,
    CustomerAdapter
}
