/*
 * Stand-in for a type of a Stripe paymentsheet later than the served 20.47.3 (in no served jar):
 * the value app.payments2.DependencyProvider's kind 0 hands to a ConnectionHandle. No file reads a
 * member of it.
 */
package app.payments2;

public final class ConfigHolder {
}
