/*
 * Returns transform applied to the item at the given list index. The boxed overload unwraps any
 * Number with intValue, so Long 2 reads item 2.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to the transformed item at that index.
 */
public final class TransformingListInvoker implements Function1 {

    public final H0.D0_2 transform;
    public final List items;

    public TransformingListInvoker(H0.D0_2 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        // A non-Number argument throws on the cast, and an index outside 0 to size-1 throws in
        // items.get.
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        Object item = items.get(index);
        return transform.invoke(item);
    }
}
