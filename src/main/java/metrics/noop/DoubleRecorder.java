/*
 * Records one double value, tagged with a set of attributes.
 */
package metrics.noop;

import metrics.attributes.Attributes;

public interface DoubleRecorder {
    void record(double value, Attributes attributes);
}
