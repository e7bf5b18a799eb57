/*
 * Packs the arguments for one of three composable calls so they can run later as a Function2 that
 * takes a composer and an int. Each constructor fixes kind and stores its arguments in the shared
 * untyped fields. invoke switches on kind, casts the fields back to the types that constructor
 * took, and forwards them with the composer. The int argument is unboxed, but its value is not
 * passed on. invoke always returns dr.D_2.a.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    // Selects which composable invoke calls.
    public final int kind;
    public final O1.s_2 modifier;
    /**
     * Holds a String for kinds 0 and 2 and a vl.n for kind 1; invoke casts it according to kind.
     */
    public final Object title;
    /**
     * Holds a yk.a_2 for kind 0, a Function2 for kind 1 and an app.navigation2.P_2 for kind 2.
     */
    public final Object onAction;
    /**
     * Holds a Function1 for kind 0, an nk.B0_2 for kind 1 and a Function0 for kind 2.
     */
    public final Object callback;
    public final boolean enabled;
    /**
     * Holds a List for kinds 0 and 1 and a Function0 for kind 2.
     */
    public final Object items;
    /**
     * Kinds 0 and 2 set bit 0 on this value before passing it through y1.g_2.I (for example 4
     * becomes 5). Kind 1 passes it unchanged to Kk.d_2.l.
     */
    public final int flags;
    /**
     * Kind 1 sets bit 0 on this value before y1.g_2.I. Kinds 0 and 2 pass it unchanged as the last
     * argument.
     */
    public final int extra;

    /**
     * Sets kind 2, so invoke takes the default branch and calls app.navigation2.O_2.b.
     */
    public ComposableActionWrapper(O1.s_2 composeModifier, String str, app.navigation2.P_2 status, Function0 function0, boolean z, Function0 function02, int i, int i2) {
        this.kind = 2;
        this.modifier = composeModifier;
        this.title = str;
        this.onAction = status;
        this.callback = function0;
        this.enabled = z;
        this.items = function02;
        this.flags = i;
        this.extra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each constructor sets kind to 0, 1 or 2, and 2 falls to default.
        switch (this.kind) {
            case 1:
                List list = (List) this.items;
                vl.n formField = (vl.n) this.title;
                Function2 function2 = (Function2) this.onAction;
                nk.B0_2 formEvent = (nk.B0_2) this.callback;
                y1.m composer = (y1.m) obj;
                ((Integer) obj2).intValue();
                // Here bit 0 is set on extra, not flags, because this kind passes flags to
                // Kk.d_2.l as a plain argument.
                int updateChangedFlags = y1.g_2.I(this.extra | 1);
                Kk.d_2.l(list, this.flags, this.enabled, formField, this.modifier, function2, formEvent, composer, updateChangedFlags);
                break;
            case 0:
                String str = (String) this.title;
                yk.a_2 formConfig = (yk.a_2) this.onAction;
                FieldRenderer.renderForm(str, formConfig, this.enabled, (Function1) this.callback, (List) this.items, this.modifier, (y1.m) obj, y1.g_2.I(this.flags | 1), this.extra);
                break;
            default:
                O1.s_2 composeModifier = this.modifier;
                String str2 = (String) this.title;
                app.navigation2.P_2 status = (app.navigation2.P_2) this.onAction;
                Function0 function0 = (Function0) this.callback;
                y1.m composer2 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = y1.g_2.I(this.flags | 1);
                app.navigation2.O_2.b(composeModifier, str2, status, function0, this.enabled, (Function0) this.items, composer2, updateChangedFlags2, this.extra);
                break;
        }
        return dr.D_2.a;
    }

    /**
     * Sets kind 1. invoke then calls Kk.d_2.l with list, flags and enabled in front of the field
     * and modifier.
     */
    public ComposableActionWrapper(List list, int i, boolean z, vl.n formField, O1.s_2 composeModifier, Function2 function2, nk.B0_2 formEvent, int i2) {
        this.kind = 1;
        this.items = list;
        this.flags = i;
        this.enabled = z;
        this.title = formField;
        this.modifier = composeModifier;
        this.onAction = function2;
        this.callback = formEvent;
        this.extra = i2;
    }

    /**
     * Sets kind 0. invoke then calls FieldRenderer.renderForm and passes extra through unchanged.
     */
    public ComposableActionWrapper(String str, yk.a_2 formConfig, boolean z, Function1 function1, List list, O1.s_2 composeModifier, int i, int i2) {
        this.kind = 0;
        this.title = str;
        this.onAction = formConfig;
        this.enabled = z;
        this.callback = function1;
        this.items = list;
        this.modifier = composeModifier;
        this.flags = i;
        this.extra = i2;
    }
}
