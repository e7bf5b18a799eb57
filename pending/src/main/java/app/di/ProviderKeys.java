/*
 * Holds the shared IndexedProvider instances for indices 0 through 5; AppGraph wraps several of
 * them as sources.
 */
package app.di;

public abstract class ProviderKeys {
    public static final IndexedProvider API_BETAS = new IndexedProvider(0);
    public static final IndexedProvider DISABLED_FLAG = new IndexedProvider(1);
    public static final IndexedProvider DEFAULT_LOCALE = new IndexedProvider(2);
    public static final IndexedProvider DEFAULT_RUNTIME = new IndexedProvider(3);
    public static final IndexedProvider FALLBACK_RUNTIME = new IndexedProvider(4);
    public static final IndexedProvider MAPPER_VALUE = new IndexedProvider(5);
}
