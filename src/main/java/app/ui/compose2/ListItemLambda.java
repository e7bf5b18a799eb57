/*
 * Adapts a list index to NullResultLambda. The boxed Number is unboxed, the item at that index is
 * fetched, and the result is always null.
 */
package app.ui.compose2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemLambda implements Function1 {

    public final List items;

    public ListItemLambda(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside the list makes items.get throw before NullResultLambda runs.
        Object obj = items.get(i);
        return NullResultLambda.INSTANCE.invoke(obj);
    }
}
