/* Stand-in for Stripe Terminal's Callback (Stripe Terminal SDK, not on Maven; the card reader is a device): no member is called. */
package com.stripe.stripeterminal.external.callable;

public interface Callback {
}
