package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list index to the result of {@link NullVoidFunction} for the item at that index.
 */
public final class NullItemInvoker implements Function1 {

    public final List items;

    public NullItemInvoker(List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    /**
     * Always returns null, but items.get still runs, so an out-of-range index still throws.
     */
    public final Object invoke(int index) {
        Object item = items.get(index);
        return NullVoidFunction.INSTANCE.invoke(item);
    }
}
