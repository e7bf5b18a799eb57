/*
 * Factory that ignores every name, including null, and returns one shared no-op object per
 * instrument kind. Histograms get a NoopInstrument; counters, generic instruments and meters get
 * the shared counter builder, instrument builder and meter supplier. NoopInstrument.build is the
 * path that leads to this single instance.
 */
package metrics.noop;

public final class NoopInstrumentFactory implements InstrumentFactory {
    public static final NoopInstrumentFactory instance = new NoopInstrumentFactory();
    public static final NoopCounterBuilder counterBuilder = new NoopCounterBuilder();
    public static final NoopInstrument noopInstrument = new NoopInstrument();
    public static final NoopInstrumentBuilder instrumentBuilder = new NoopInstrumentBuilder();
    public static final NoopMeterSupplier meterSupplier = new NoopMeterSupplier();

    @Override
    public final HistogramBuilder histogramBuilder(String name) {
        return noopInstrument;
    }

    @Override
    public final CounterBuilder counterBuilder(String name) {
        return counterBuilder;
    }

    @Override
    public final MeterSupplier meterSupplier(String name) {
        return meterSupplier;
    }

    @Override
    public final InstrumentBuilder instrumentBuilder(String name) {
        return instrumentBuilder;
    }
}
