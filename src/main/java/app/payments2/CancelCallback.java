/*
 * Empty class implementing Stripe Terminal's Callback; CancelOnErrorFunction passes one to cancel.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.Callback;

public final class CancelCallback implements Callback {}
