/*
 * Empty class implementing Stripe Terminal's ConnectionTokenProvider; declares no members of its
 * own.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;

public final class ConnectionTokenProviderStub implements ConnectionTokenProvider {}
