/*
 * Looks up an item by index and always returns null.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexer implements Function1 {
    public final List items;

    public ListIndexer(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        // The fetched item is dropped, so a call either fails, for example on an out-of-range
        // index, or returns null.
        items.get(index);
        return null;
    }
}
