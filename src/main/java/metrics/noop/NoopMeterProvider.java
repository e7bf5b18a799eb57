/*
 * Meter provider whose meterBuilder ignores the name and returns a shared NoopInstrument, the
 * start of the no-op chain.
 */
package metrics.noop;

import metrics.reflect.ReflectionLoader;

public final class NoopMeterProvider implements MeterProvider {

    /**
     * Holds whatever ReflectionLoader.loadOrDefault returns for a new NoopMeterProvider and the
     * named class, cast to MeterProvider.
     */
    public static final MeterProvider instance = (MeterProvider) ReflectionLoader.loadOrDefault(new NoopMeterProvider(), "io.opentelemetry.api.incubator.metrics.ExtendedDefaultMeterProvider");
    public static final NoopInstrument noopInstrument = new NoopInstrument();

    @Override
    public final MeterBuilder meterBuilder(String name) {
        return noopInstrument;
    }
}
