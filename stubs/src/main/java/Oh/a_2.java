/*
 * Stand-in for a type, under R8's name, of a Stripe paymentsheet later than the served 20.47.3
 * (in no served jar; its package also holds the FlowCoordinator that payments/sheet's
 * SheetComponentProvider names): the shared value b that kind 2 of app.payments2.DependencyProvider
 * provides. No file reads a member of it.
 */
package Oh;

public final class a_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }
}
