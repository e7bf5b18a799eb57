package app.model;

/** How a payment method may be used again for future payments (Stripe's setup_future_usage, with None). */
public enum SetupFutureUsage {
    OnSession,
    OffSession,
    Blank,
    None
}
