/*
 * Builder that yields a DoubleRecorder. Its setters take no arguments, and self returns the same
 * object.
 */
package metrics.noop;

public interface InstrumentBuilder {
    default InstrumentBuilder self() {
        return this;
    }

    DoubleRecorder build();

    InstrumentBuilder withDescription();

    InstrumentBuilder withUnit();
}
