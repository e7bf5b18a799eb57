/*
 * Derives the next ViewState from the current one, the current and previous CheckoutState, the
 * sheet selection and a flag.
 */
package app.flow;

import app.checkout.CheckoutState;
import app.processing.ViewState;
import app.sheet.SheetSelection;

public interface ReducerFunction {
    ViewState invoke(ViewState state,
                     CheckoutState checkoutState,
                     SheetSelection selection,
                     CheckoutState previousCheckoutState,
                     boolean flag);
}
