/*
 * Builds the InstrumentFactory from which instruments are created.
 */
package metrics.noop;

public interface MeterBuilder {

    InstrumentFactory build();
}
