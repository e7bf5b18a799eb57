/*
 * Builder whose setters return itself and whose build always returns one shared NoopInstrument, so
 * recorded doubles are dropped.
 */
package metrics.noop;

public final class NoopInstrumentBuilder implements InstrumentBuilder {
    public static final NoopInstrument instance = new NoopInstrument();

    @Override
    public final InstrumentBuilder withDescription() {
        return this;
    }

    @Override
    public final InstrumentBuilder withUnit() {
        return this;
    }

    @Override
    public final DoubleRecorder build() {
        return instance;
    }
}
