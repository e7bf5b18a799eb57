// Stand-in for the selection holder of a Stripe paymentsheet later than the served 20.47.3 whose
// select StringAction hands on to; its body is in no file, so it stays abstract.
package app.selection;

public abstract class SelectionRepository {
    public abstract void select(String code);
}
