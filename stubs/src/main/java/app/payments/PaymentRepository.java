// Stand-in for the payment method repository of a Stripe paymentsheet later than the served
// 20.47.3 (its add-payment-method interactor; no served Stripe jar has it): the lookup that part
// 13's function reference LookupFunction hands on to. No file holds its body (Stripe's own), so it
// stays abstract.
package app.payments;

import app.layout3.StatusSource;
import java.util.List;

public abstract class PaymentRepository {
    public abstract List<StatusSource> lookup(String code);
}
