/*
 * Holds eleven captured values for one call to CloudSearchRequest.s. When invoked with a y1.m and
 * an Integer, it forwards those values in the order they were captured, then the y1.m and a flags
 * value, and returns dr.D_2.a.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final float value;
    public final int index;
    public final String text;
    public final vl.n field;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean loading;
    public final String description;
    public final O1.s_2 modifier;
    public final Function0 onClick;

    public ButtonContentLambda(float value, int index, String text, vl.n field, String label, boolean enabled,
            boolean selected, boolean loading, String description, O1.s_2 modifier, Function0 onClick,
            int changed) {
        this.value = value;
        this.index = index;
        this.text = text;
        this.field = field;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.loading = loading;
        this.description = description;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        y1.m composer = (y1.m) var1;
        ((Integer) var2).getClass();
        // The flags value comes from y1.g_2.I(1). It does not use the second argument, and the
        // constructor's changed parameter is not stored, so every invocation passes the same
        // flags.
        int changed = y1.g_2.I(1);
        CloudSearchRequest.s(value, index, text, field, label, enabled, selected, loading, description, modifier,
                onClick, composer, changed);
        return dr.D_2.a;
    }
}
