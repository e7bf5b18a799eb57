/*
 * Holds one shared instance and a static ProviderCache slot. volatile makes a write to cache
 * visible to all threads that read it afterwards.
 */
package paymentsheet.di;

import app.cache.ProviderCache;

public final class SharedHolder {

    public static final SharedHolder INSTANCE = new SharedHolder();

    public static volatile ProviderCache cache;
}
