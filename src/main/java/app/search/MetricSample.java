/*
 * Plain mutable holder of four public fields with no behavior of its own.
 */
package app.search;

public final class MetricSample {
    public long timestamp;
    public boolean enabled;
    public double value;
    public int count;

    public MetricSample() {}
}
