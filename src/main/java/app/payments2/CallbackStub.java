/*
 * Empty class implementing Stripe Terminal's Callback; declares no members of its own.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.Callback;

public final class CallbackStub implements Callback {}
