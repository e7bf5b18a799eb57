/*
 * Lazily creates one process-wide CacheEntry holding an application-based provider and a default
 * provider, using a volatile field with double-checked locking so concurrent callers all get the
 * same entry.
 */
package app.di;

import android.app.Application;

import app.messaging.ProviderFactory;

import cache.CacheEntry;

import inject.CachedSource;
import inject.InstanceSource;

public final class ComponentHolder {
    public static volatile CacheEntry cachedComponent;
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public CacheEntry getComponent(Application application) {
        CacheEntry cacheEntry = ComponentHolder.cachedComponent;
        if (cacheEntry == null) {
            CacheEntry created;
            synchronized (this) {
                created = ComponentHolder.cachedComponent;
                if (created == null) {
                    // A fresh ComponentHolder, not INSTANCE, is handed to both providers as their
                    // constructor argument.
                    ComponentHolder holder = new ComponentHolder();
                    created = new CacheEntry();
                    InstanceSource applicationInstance = InstanceSource.of(application);
                    created.applicationSource = CachedSource.wrap(new ProviderFactory(holder, applicationInstance, 16));
                    created.defaultSource = CachedSource.wrap(new IndexedProvider(holder));
                    // Published last, after both sources are set, so readers of the volatile field
                    // never see a half-filled entry.
                    ComponentHolder.cachedComponent = created;
                }
            }
            return created;
        }
        return cacheEntry;
    }
}
