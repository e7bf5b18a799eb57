/*
 * Fluent histogram builder; buildRecorder turns the configured builder into a LongRecorder.
 */
package metrics.noop;

public interface HistogramBuilder {
    HistogramBuilder setDescription(String description);

    HistogramBuilder setUnit(String unit);

    LongRecorder buildRecorder();
}
