/*
 * Closeable handle whose default close does nothing and declares no checked exception, so
 * try-with-resources needs no catch.
 */
package metrics.noop;

public interface CallbackHandle extends AutoCloseable {

    @Override
    default void close() {

    }
}
