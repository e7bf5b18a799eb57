package app.storage;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending {@code storeConfig} that {@link StoreConfigContinuation} re-enters
 * with itself as the continuation, its two arguments then read from the frame.
 */
public interface ConfigStorage {
    Object storeConfig(Object first, Object second, Continuation continuation);
}
