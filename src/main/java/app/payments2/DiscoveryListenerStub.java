/*
 * Empty class implementing Stripe Terminal's DiscoveryListener; declares no members of its own.
 */
package app.payments2;

import com.stripe.stripeterminal.external.callable.DiscoveryListener;

public final class DiscoveryListenerStub implements DiscoveryListener {}
