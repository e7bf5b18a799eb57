/*
 * Empty class implementing Stripe Terminal's SetupIntentCallback; declares no own members.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.SetupIntentCallback;

public final class SetupIntentCallbackStub implements SetupIntentCallback {}
