/*
 * A single stateless object that acts as meter, meter builder, histogram builder, double recorder
 * and long counter at once. Every setter returns the same object, and record and add discard their
 * input. build leads to the shared NoopInstrumentFactory, and buildRecorder and registerCallback
 * return shared no-op objects, so callers can chain any sequence of calls with no effect and no
 * new allocation.
 */
package metrics.noop;

import metrics.attributes.Attributes;
import metrics.util.Consumer;

public final class NoopInstrument implements Meter, HistogramBuilder, DoubleRecorder, LongCounter, MeterBuilder {
    public static final NoopLongRecorder longRecorder = new NoopLongRecorder();
    public static final NoopCallbackHandle callbackHandle = new NoopCallbackHandle();

    @Override
    public InstrumentFactory build() {
        return NoopInstrumentFactory.instance;
    }

    @Override
    public Meter withDescription() {
        return this;
    }

    @Override
    public Meter withUnit() {
        return this;
    }

    @Override
    public HistogramBuilder setDescription(String description) {
        return this;
    }

    @Override
    public HistogramBuilder setUnit(String unit) {
        return this;
    }

    @Override
    public CallbackHandle registerCallback(Consumer callback) {
        return callbackHandle;
    }

    @Override
    public LongRecorder buildRecorder() {
        return longRecorder;
    }

    @Override
    public void record(double value, Attributes attributes) {
    }

    @Override
    public void add(long value, Attributes attributes) {
    }
}
