/*
 * Counter builder that ignores description and unit and always builds the same shared
 * NoopInstrument, whose add discards every increment.
 */
package metrics.noop;

public final class NoopCounterBuilder implements CounterBuilder {
    public static final NoopInstrument instance = new NoopInstrument();

    @Override
    public final CounterBuilder setDescription(String description) {
        return this;
    }

    @Override
    public final CounterBuilder setUnit(String unit) {
        return this;
    }

    @Override
    public final LongCounter build() {
        return instance;
    }
}
