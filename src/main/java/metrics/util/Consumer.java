package metrics.util;

/**
 * A callback that takes one value, registered with a meter to report its measurements.
 */
public interface Consumer<T> extends java.util.function.Consumer<T> {
}
