/*
 * Stand-in for the confirmation action type of a Stripe paymentsheet later than the served
 * 20.47.3 (in no served jar): app.payment.LaunchResult, its "Launch(launcherArguments,
 * receivesResultInProcess)" case, implements it; no member is read.
 */
package app.payment;

public interface LauncherEvent {
}
