/*
 * Supplies a Meter each time get is called.
 */
package metrics.noop;

public interface MeterSupplier {
    Meter get();
}
