/*
 * Adds a long increment, tagged with attributes, to a counter.
 */
package metrics.noop;

import metrics.attributes.Attributes;

public interface LongCounter {
    void add(long increment, Attributes attributes);
}
