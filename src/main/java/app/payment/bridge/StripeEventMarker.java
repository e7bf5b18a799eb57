package app.payment.bridge;

/** The events of the Stripe bridge that `AppearanceState` is one of; no file reads a member of it. */
public interface StripeEventMarker {
}
