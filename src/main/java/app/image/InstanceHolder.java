/*
 * Singleton holder with no state of its own; INSTANCE is its only shared object.
 */
package app.image;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
