/*
 * Long recorder whose record ignores both the value and the attributes.
 */
package metrics.noop;

import metrics.attributes.Attributes;

public final class NoopLongRecorder implements LongRecorder {
    @Override
    public final void record(long value, Attributes attributes) {
    }
}
