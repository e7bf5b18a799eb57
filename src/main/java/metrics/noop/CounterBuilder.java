/*
 * Fluent counter builder: set a description and a unit, each returning a builder, then build a
 * LongCounter.
 */
package metrics.noop;

public interface CounterBuilder {
    LongCounter build();

    CounterBuilder setDescription(String description);

    CounterBuilder setUnit(String unit);
}
