package app.bridge7;

import java.util.Iterator;
import java.util.Map;

import app.collect.TransformingIterator;

/**
 * Yields each entry's value; items that are not Map.Entry fail the cast.
 */
public final class ValueIterator extends TransformingIterator {
    public ValueIterator(Iterator it, int i) {
        super(it, i);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
