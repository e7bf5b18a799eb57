/*
 * Returns a new List array with one null slot per element of items; the elements themselves are
 * never read.
 */
package uk;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ListArrayProvider implements Function0 {
    @Override
    public final Object[] invoke() {
        return new List[this.items.length];
    }

    public ListArrayProvider(Rs.h_2[] items) {
        this.items = items;
    }

    public final Rs.h_2[] items;
}
