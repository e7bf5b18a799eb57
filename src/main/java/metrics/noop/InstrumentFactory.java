/*
 * Hands out, for a given name, a builder or supplier for each kind of instrument.
 */
package metrics.noop;

public interface InstrumentFactory {
    HistogramBuilder histogramBuilder(String name);

    CounterBuilder counterBuilder(String name);

    MeterSupplier meterSupplier(String name);

    InstrumentBuilder instrumentBuilder(String name);
}
