/*
 * Entry point of the metrics chain: returns a MeterBuilder for a named meter.
 */
package metrics.noop;

public interface MeterProvider {
    MeterBuilder meterBuilder(String name);
}
