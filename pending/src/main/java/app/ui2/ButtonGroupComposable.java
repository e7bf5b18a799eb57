/*
 * Captures a list of items, a selected index and eight more values. On invoke it forwards all of
 * them, with the y1.m argument, to CloudSearchRequest.t. The stored flags have bit 0 forced on
 * before they go through y1.g_2.I.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupComposable implements Function2 {

    public final List items;

    public final int selectedIndex;

    public final boolean enabled;

    public final wk.c_2 colors;

    public final Function1 onSelect;

    public final vl.n field;

    public final O1.s_2 modifier;

    public final Function1 onItemClick;

    public final S0.D_2 state;

    /**
     * Only read in invoke, where it is ORed with 1.
     */
    public final int flags;

    public ButtonGroupComposable(List items, int selectedIndex, boolean enabled, wk.c_2 colors, Function1 onSelect, vl.n field, O1.s_2 modifier, Function1 onItemClick, S0.D_2 state, int flags) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.colors = colors;
        this.onSelect = onSelect;
        this.field = field;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        y1.m composer = (y1.m) var1;
        ((Integer) var2).getClass();
        // Setting bit 0 changes even flags only. For example, 4 becomes 5 and 5 stays 5, and the
        // result then passes through y1.g_2.I.
        int changed = y1.g_2.I(this.flags | 1);
        CloudSearchRequest.t(this.items, this.selectedIndex, this.enabled, this.colors, this.onSelect, this.field, this.modifier, this.onItemClick, this.state, composer, changed);
        return dr.D_2.a;
    }
}
