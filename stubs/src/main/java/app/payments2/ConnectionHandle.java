/*
 * Stand-in for a type of a Stripe paymentsheet later than the served 20.47.3 (in no served jar):
 * what kind 0 of app.payments2.DependencyProvider, a merged Dagger provider, makes over a
 * ConfigHolder. No file reads a member of it, so it has none.
 */
package app.payments2;

public final class ConnectionHandle {
    public ConnectionHandle(ConfigHolder config) {
    }
}
