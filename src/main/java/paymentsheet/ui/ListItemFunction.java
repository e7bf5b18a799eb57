/*
 * Looks up the item at an index and hands it to NullReturningFunction, so every valid index yields
 * null. An index out of range still throws from List.get, and a non-Number argument throws
 * ClassCastException.
 */
package paymentsheet.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemFunction implements Function1 {

    public final List items;

    public ListItemFunction(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int index) {
        Object item = this.items.get(index);
        return NullReturningFunction.INSTANCE.invoke(item);
    }
}
