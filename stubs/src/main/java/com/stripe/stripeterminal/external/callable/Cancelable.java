/* Stand-in for Stripe Terminal's Cancelable (Stripe Terminal SDK, not on Maven; the card reader is a device): a reader operation in progress, which cancel stops, telling the callback. */
package com.stripe.stripeterminal.external.callable;

public interface Cancelable {
    void cancel(Callback callback);
}
