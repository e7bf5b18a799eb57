/*
 * Acts as a no-argument click action. When invoked, it reads the item at the captured index and
 * passes it to onClick, then returns dr.D_2.a.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemClickAction implements Function0 {

    public final Function1 onClick;
    public final List items;
    public final int index;

    public ListItemClickAction(Function1 onClick, List items, int index) {
        this.onClick = onClick;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return dr.D_2.a;
    }

    public final void invoke_2() {
        // The item is read when the action runs, not when it is built. An index outside the list's
        // range throws here, before onClick is called.
        Object item = items.get(index);
        onClick.invoke(item);
    }
}
