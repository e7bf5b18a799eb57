// Stand-in for the payment method repository of a Stripe paymentsheet later than the served
// 20.47.3 (its add-payment-method interactor; no served Stripe jar has it): the lookup and attach that part
// 13's function references LookupFunction and PairAction hand on to. No file holds their bodies
// (Stripe's own), so they stay abstract.
package app.payments;

import app.layout3.StatusSource;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import java.util.List;

public abstract class PaymentRepository {
    public abstract List<StatusSource> lookup(String code);

    public abstract void attach(FormFieldValues values, String code);
}
