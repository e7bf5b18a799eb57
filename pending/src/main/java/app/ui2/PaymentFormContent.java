/*
 * Packs the arguments for one of eight composable calls so they can run later as a Function2 that
 * takes a composer and an int. Each constructor fixes kind and spreads its arguments over the
 * untyped slots first to fourth, plus size, count and enabled. invoke casts the slots back by kind
 * and forwards them with the composer. The int argument is unboxed but not passed on. What invoke
 * passes through y1.g_2.I is built from size or count with bit 0 set, except in case 2. invoke
 * always returns dr.D_2.a.
 */
package app.ui2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.X4_2;

public final class PaymentFormContent implements Function2 {
    // Selects which composable invoke calls.
    public final int kind;
    /**
     * Kind 0 passes size first to FieldRenderer.render, and kinds 2 and 3 pass it as a plain
     * argument. Kinds 1, 4, 5, 6 and 7 set bit 0 on it before y1.g_2.I, so for example 6 becomes
     * 7.
     */
    public final int size;
    /**
     * Holds a String for kinds 0 and 3, a Set for 1, an N1_2 for 2, a pl.d_2 for 4, a pl.z1_2 for
     * 5, a B1_2 for 6 and an Mh.c_2 for 7.
     */
    public final Object first;
    /**
     * Holds a vl.n for kind 0, a List for 1, an oj.i_2 for 2, an Integer for 3, a Set for 4, 5 and
     * 6, and a pl.r0_2 for 7.
     */
    public final Object second;
    public final boolean enabled;
    /**
     * Holds the O1.s_2 modifier for every kind except 2, which stores a T1.I_2, and 3, which
     * stores a String.
     */
    public final Object third;
    /**
     * Holds an O1.j_2 for kind 0, a pl.v0_2 for kinds 1, 4, 5 and 6, a Function2 for 2, a
     * Function1 for 3 and an I1.r_2 for 7.
     */
    public final Object fourth;
    /**
     * Kinds 0 and 3 set bit 0 on count before y1.g_2.I. The other kinds pass it unchanged as the
     * last argument.
     */
    public final int count;

    /**
     * Sets kind 0, which renders through FieldRenderer.render.
     */
    public PaymentFormContent(int i, String str, vl.n formField, boolean z, O1.s_2 composeModifier, O1.j_2 formSpec, int i2) {
        this.kind = 0;
        this.size = i;
        this.first = str;
        this.second = formField;
        this.enabled = z;
        this.third = composeModifier;
        this.fourth = formSpec;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 7, set by the labelProvider constructor, is the value that reaches default.
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                vl.n formField = (vl.n) this.second;
                O1.s_2 composeModifier = (O1.s_2) this.third;
                O1.j_2 formSpec = (O1.j_2) this.fourth;
                y1.m composer = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = y1.g_2.I(this.count | 1);
                FieldRenderer.render(this.size, str, formField, this.enabled, composeModifier, formSpec, composer, updateChangedFlags);
                break;
            case 1:
                Set set = (Set) this.first;
                List list = (List) this.second;
                pl.v0_2 cardPickerState = (pl.v0_2) this.fourth;
                O1.s_2 composeModifier2 = (O1.s_2) this.third;
                y1.m composer2 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = y1.g_2.I(this.size | 1);
                X4_2.b(set, this.enabled, list, cardPickerState, composeModifier2, composer2, updateChangedFlags2, this.count);
                break;
            case 2:
                app.layout3.N1_2 cardPickerItem = (app.layout3.N1_2) this.first;
                oj.i_2 formValidator = (oj.i_2) this.second;
                T1.I_2 dismisser = (T1.I_2) this.third;
                Function2 function2 = (Function2) this.fourth;
                y1.m composer3 = (y1.m) obj;
                ((Integer) obj2).intValue();
                // Unlike the other cases, this one feeds the constant 1 to y1.g_2.I and hands size
                // to kj.a_2.a as a plain argument.
                int updateChangedFlags3 = y1.g_2.I(1);
                kj.a_2.a(this.enabled, cardPickerItem, formValidator, this.size, dismisser, function2, composer3, updateChangedFlags3, this.count);
                break;
            case 3:
                String str2 = (String) this.first;
                Integer num = (Integer) this.second;
                String str3 = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                y1.m composer4 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = y1.g_2.I(this.count | 1);
                pi.a_2.c(this.enabled, str2, num, this.size, str3, function1, composer4, updateChangedFlags4);
                break;
            case 4:
                pl.d_2 formRow = (pl.d_2) this.first;
                Set set2 = (Set) this.second;
                pl.v0_2 cardPickerState2 = (pl.v0_2) this.fourth;
                O1.s_2 composeModifier3 = (O1.s_2) this.third;
                y1.m composer5 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = y1.g_2.I(this.size | 1);
                // Cases 4 and 5 share one constructor and differ only in the cast of first and the
                // app.layout3.T_2 function they call.
                app.layout3.T_2.a(this.enabled, formRow, set2, cardPickerState2, composeModifier3, composer5, updateChangedFlags5, this.count);
                break;
            case 5:
                pl.z1_2 cardPickerModel = (pl.z1_2) this.first;
                Set set3 = (Set) this.second;
                pl.v0_2 cardPickerState3 = (pl.v0_2) this.fourth;
                O1.s_2 composeModifier4 = (O1.s_2) this.third;
                y1.m composer6 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = y1.g_2.I(this.size | 1);
                app.layout3.T_2.t(this.enabled, cardPickerModel, set3, cardPickerState3, composeModifier4, composer6, updateChangedFlags6, this.count);
                break;
            case 6:
                app.layout3.B1_2 stateHolder = (app.layout3.B1_2) this.first;
                O1.s_2 composeModifier5 = (O1.s_2) this.third;
                Set set4 = (Set) this.second;
                pl.v0_2 cardPickerState4 = (pl.v0_2) this.fourth;
                y1.m composer7 = (y1.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = y1.g_2.I(this.size | 1);
                app.layout3.T_2.u(this.enabled, stateHolder, composeModifier5, set4, cardPickerState4, composer7, updateChangedFlags7, this.count);
                break;
            default:
                Mh.c_2 labelProvider = (Mh.c_2) this.first;
                pl.r0_2 formattedMessage = (pl.r0_2) this.second;
                O1.s_2 composeModifier6 = (O1.s_2) this.third;
                I1.r_2 composableLambda = (I1.r_2) this.fourth;
                y1.m composer8 = (y1.m) obj;
                ((Integer) obj2).intValue();
                app.layout3.T_2.r(labelProvider, formattedMessage, composeModifier6, this.enabled, composableLambda, composer8, y1.g_2.I(this.size | 1), this.count);
                break;
        }
        return dr.D_2.a;
    }

    /**
     * Sets kind 7, which reaches the default branch and calls app.layout3.T_2.r.
     */
    public PaymentFormContent(Mh.c_2 labelProvider, pl.r0_2 formattedMessage, O1.s_2 composeModifier, boolean z, I1.r_2 composableLambda, int i, int i2) {
        this.kind = 7;
        this.first = labelProvider;
        this.second = formattedMessage;
        this.third = composeModifier;
        this.enabled = z;
        this.fourth = composableLambda;
        this.size = i;
        this.count = i2;
    }

    /**
     * Sets kind 1, which calls X4_2.b with the set, enabled flag and list.
     */
    public PaymentFormContent(Set set, boolean z, List list, pl.v0_2 cardPickerState, O1.s_2 composeModifier, int i, int i2) {
        this.kind = 1;
        this.first = set;
        this.enabled = z;
        this.second = list;
        this.fourth = cardPickerState;
        this.third = composeModifier;
        this.size = i;
        this.count = i2;
    }

    /**
     * kind comes from the caller's i3. invoke casts first to pl.d_2 when kind is 4 and to pl.z1_2
     * when it is 5, so obj must match the kind passed.
     */
    public PaymentFormContent(boolean z, Object obj, Set set, pl.v0_2 cardPickerState, O1.s_2 composeModifier, int i, int i2, int i3) {
        this.kind = i3;
        this.enabled = z;
        this.first = obj;
        this.second = set;
        this.fourth = cardPickerState;
        this.third = composeModifier;
        this.size = i;
        this.count = i2;
    }

    /**
     * Sets kind 3, which stores the second String in third and the Function1 in fourth for
     * pi.a_2.c.
     */
    public PaymentFormContent(boolean z, String str, Integer num, int i, String str2, Function1 function1, int i2) {
        this.kind = 3;
        this.enabled = z;
        this.first = str;
        this.second = num;
        this.size = i;
        this.third = str2;
        this.fourth = function1;
        this.count = i2;
    }

    /**
     * Sets kind 6, which calls app.layout3.T_2.u with the modifier ahead of the set and state.
     */
    public PaymentFormContent(boolean z, app.layout3.B1_2 stateHolder, O1.s_2 composeModifier, Set set, pl.v0_2 cardPickerState, int i, int i2) {
        this.kind = 6;
        this.enabled = z;
        this.first = stateHolder;
        this.third = composeModifier;
        this.second = set;
        this.fourth = cardPickerState;
        this.size = i;
        this.count = i2;
    }

    /**
     * Sets kind 2. count comes from the last parameter, i3.
     */
    public PaymentFormContent(boolean z, app.layout3.N1_2 cardPickerItem, oj.i_2 formValidator, int i, T1.I_2 dismisser, Function2 function2, int i2, int i3) {
        this.kind = 2;
        this.enabled = z;
        this.first = cardPickerItem;
        this.second = formValidator;
        this.size = i;
        this.third = dismisser;
        this.fourth = function2;
        this.count = i3;
    }
}
