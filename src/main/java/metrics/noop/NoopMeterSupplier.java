/*
 * Supplier whose get always returns the same shared NoopInstrument as a Meter.
 */
package metrics.noop;

public final class NoopMeterSupplier implements MeterSupplier {
    public static final NoopInstrument instance = new NoopInstrument();

    @Override
    public final Meter get() {
        return instance;
    }
}
