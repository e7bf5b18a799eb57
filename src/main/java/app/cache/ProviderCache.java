package app.cache;

/** What {@code paymentsheet.di.SharedHolder.cache} holds; no member of it is read. */
public final class ProviderCache {
}
