package app.payment.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/** The Stripe bridge's payment sheet presentation: the promise JavaScript waits on, and whether its timeout ran out. */
public class PaymentHost {
    public boolean timeoutPending;
    private final Promise presentPromise;

    public PaymentHost(Promise presentPromise) {
        this.presentPromise = presentPromise;
    }

    /** Settles the presentation with the result. */
    public void emit(WritableMap result) {
        presentPromise.resolve(result);
    }
}
