/*
 * Stand-in for R8's zj.p1_2, an enum of com.stripe.android.model (R8's zj) of a Stripe later than
 * the served 20.47.3 (no enum of that package in its jars holds these constants), which
 * payment.sheet.EnabledStateMapping's switch table reads by ordinal.
 */
package zj;

public enum p1_2 {
    Enabled,
    Partial,
    Disabled
}
