/*
 * A shared Cleanup instance whose close does nothing, for use wherever a Cleanup is required.
 */
package analytics;

public final class NoOpCleanup implements Cleanup {

    public static final NoOpCleanup INSTANCE = new NoOpCleanup();

    @Override
    public final void close() {}
}
