/*
 * Records one long value, tagged with a set of attributes.
 */
package metrics.noop;

import metrics.attributes.Attributes;

public interface LongRecorder {
    void record(long value, Attributes attributes);
}
