/*
 * Stand-in for the owner of Tap to Add's activity result launcher, a class of a Stripe paymentsheet
 * later than the served 20.47.3 (in no served jar): app.payments2.LifecycleDestroyObserver clears
 * its session when the lifecycle is destroyed.
 */
package app.payments2;

public class MediaSessionImpl {
    public Object session;
}
