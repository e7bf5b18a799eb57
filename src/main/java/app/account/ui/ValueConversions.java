/*
 * Two standalone helpers: range-checked narrowing of a long to a byte, and the union of the value
 * collections carried by a sequence of KeyedValues.
 */
package app.account.ui;

import checks.Assertions;
import collections.CollectionAdder;
import model.KeyedValues;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ValueConversions {
    public static byte toByteChecked(final long lng) {
        // lng >> 8 == 0 accepts only 0 to 255, so negatives fail; 200 passes and casts to the
        // signed byte -56.
        Assertions.checkRange(lng, "out of range: %s", lng >> 8 == 0L);
        return (byte)lng;
    }

    public static final HashSet unionOfValues(final Iterable iterable) {
        final HashSet set = new HashSet<>();
        final Iterator iterator = iterable.iterator();
        Object results;
        collect: {
            while (true) {
                // Refreshed each pass so that running out of elements returns the set, while the
                // break below falls through to the null assignment.
                results = set;
                if (!iterator.hasNext()) {
                    break collect;
                }
                final KeyedValues keyedValues = (KeyedValues) iterator.next();
                final Iterable values = (Iterable) keyedValues.getValues();
                // A single element without values makes the whole result null.
                if (values == null) {
                    break;
                }
                // The HashSet collapses duplicates across elements; an empty iterable yields an
                // empty set.
                CollectionAdder.addAll(set, values);
            }
            results = null;
        }
        return (HashSet)results;
    }
}
