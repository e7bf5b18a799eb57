/*
 * Routes one composable call by kind. invoke copies the four fields set by a ContentLambda
 * constructor into locals, and each branch casts receiver and argument to the types it expects. It
 * then calls its target with the composer and a flags value. Kinds 0 and 1 return whatever their
 * static call returns; every other branch returns dr.D_2.a. Each branch casts without checking, so
 * a kind paired with a receiver or argument of the wrong type is not rejected at construction: it
 * throws ClassCastException only when invoke reaches that branch.
 */
package app.ui.textfield;

import F0.G0_2;

import H0.a1_2;

import Ik.A0_2;
import Ik.C2_2;
import Ik.X_2;

import Q0.J0_2;

import android.webkit.WebView;

import com.stripe.android.shoppay.ShopPayActivity;

import expo.modules.ui.textfield.InnerTextFieldView;
import expo.modules.ui.textfield.PlaceholderView;

import app.input.C1_2;
import app.input.V1_2;
import app.input.v2_2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core4.A3_2;

import app.bridge7.A6_2;
import app.bridge7.n6_2;
import app.bridge7.t6_2;

import app.layout3.r0_2;

import app.generated.F1_2;
import app.generated.N0_2;

import zj.Z_2;
import zj.f0_2;

// More of ContentLambda (ContentLambda.java): its one member invoke, with the supertype it
// implements. Kind 11 restarts foundation's LazyListItemProviderImpl.Item with its receiver cast
// to that file-private class (S0.m; package-private in bytecode), which Java here can't name, so
// the whole member waits here. Kind 13 is foundation 1.8.1's
// LazyLayoutItemContentFactoryKt$SkippableItem$1 (U0.P_2 its LazyLayoutItemProvider).
public final class ContentLambda implements Function2 {
    /**
     * The second argument must be an Integer or the cast throws. Most branches then unbox it or
     * call getClass on it, so null also throws there; kinds 0 and 1 pass it on still boxed.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The fields are final, so the switch always sees the values fixed when this instance was
        // built.
        int kind = this.kind;
        // Shared result for every branch from kind 2 on.
        dr.D_2 unit = dr.D_2.a;
        int flags = this.flags;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each kind from 0 to 28 has its own case. Any other int, negative ones included, falls to
        // default.
        switch (kind) {
            case 0:
                // Unlike the other branches, the callee's own return value is passed back as is,
                // and changed goes in boxed rather than unboxed.
                return InnerTextFieldView.i((InnerTextFieldView) receiver, (vo.c_2) argument, flags, (y1.m) composerObj, (Integer) changedObj);
            case 1:
                return PlaceholderView.i((PlaceholderView) receiver, (vo.c_2) argument, flags, (y1.m) composerObj, (Integer) changedObj);
            case 2:
                {
                    G0_2 target = (G0_2) receiver;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    // argument stays an untyped Object for this target. flags | 1 sets the lowest
                    // bit before y1.g_2.I sees it: flags 4 becomes 5, and flags 5 stays 5.
                    target.a(argument, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 3:
                {
                    I1.r_2 content = (I1.r_2) receiver;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    // Here y1.g_2.I receives flags unchanged, and 1 is OR'd into its result
                    // instead; with flags 4 the last argument is y1.g_2.I(4) | 1.
                    content.invoke(argument, composer, y1.g_2.I(flags) | 1);
                    return unit;
                }
            case 4:
                {
                    Ii.y_2 target = (Ii.y_2) receiver;
                    r5.i_2 entry = (r5.i_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    // Same shape as kind 2, but argument is cast to r5.i_2 first, so a wrong type
                    // fails before target.a runs.
                    target.a(entry, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 5:
                {
                    X_2 target = (X_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    // Kinds 5 and 6 both go through static methods on Ik.G_2 with the receiver
                    // passed first, not through a method on the receiver.
                    Ik.G_2.a(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 6:
                {
                    a1_2 target = (a1_2) receiver;
                    xk.s_2 route = (xk.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    Ik.G_2.L(target, route, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 7:
                {
                    A0_2 target = (A0_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    // Kinds 5, 7 and 17 to 19 share one shape: a receiver of the branch's own
                    // type, a modifier of type O1.s_2 as argument, and flags | 1 passed through
                    // y1.g_2.I.
                    C2_2.m(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 8:
                {
                    androidx.lifecycle.F_2 target = (androidx.lifecycle.F_2) receiver;
                    I1.r_2 content = (I1.r_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    Ji.k_2.a(target, content, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 9:
                {
                    // Kind 9 calls an instance method on the activity rather than a static helper,
                    // with the WebView as its first argument.
                    ShopPayActivity activity = (ShopPayActivity) receiver;
                    WebView view = (WebView) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    int staticValue = ShopPayActivity.e;
                    activity.h(view, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 10:
                {
                    Ki.b_2 target = (Ki.b_2) receiver;
                    // Kinds 10 and 20 take a Function0 argument, while kind 21 takes a Function1.
                    Function0 callback = (Function0) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    Qi.x_2.c(target, callback, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 11:
                {
                    // Kinds 11, 12 and 14 share one shape. flags goes first as a plain int, the
                    // untyped argument second, and the last slot is y1.g_2.I(1), which does not
                    // depend on flags.
                    S0.m target = (S0.m) receiver;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    target.e(flags, argument, composer, y1.g_2.I(1));
                    return unit;
                }
            case 12:
                {
                    T0.h_2 target = (T0.h_2) receiver;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    target.e(flags, argument, composer, y1.g_2.I(1));
                    return unit;
                }
            case 13:
                {
                    U0.P_2 target = (U0.P_2) receiver;
                    y1.m composer = (y1.m) composerObj;
                    // Unboxed here, so a null changed value throws before any composer call.
                    int intValue = (Integer) changedObj;
                    // Compose only when the changed flags do not allow skipping
                    boolean active = (intValue & 3) != 2;
                    // Worked values: changed 6 gives 6 & 3 = 2, so active is false and lowestBit
                    // is 0; changed 7 gives 3, so active is true and lowestBit is 1.
                    int lowestBit = intValue & 1;
                    // The composer must be an app.compose.H_2 in this branch, or the cast throws.
                    // The other branches keep it typed as y1.m.
                    app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                    // target.e runs only when O returns true, and it gets 0 as its last argument
                    // rather than a y1.g_2.I value; otherwise only R is called.
                    if (composerImpl.O(lowestBit, active)) {
                        target.e(flags, argument, composer, 0);
                    } else {
                        composerImpl.R();
                    }
                    return unit;
                }
            case 14:
                {
                    V0.w_2 target = (V0.w_2) receiver;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    target.e(flags, argument, composer, y1.g_2.I(1));
                    return unit;
                }
            case 15:
                {
                    // Here the list is the receiver and the style the argument. In kind 16 the
                    // list is the argument instead.
                    List list = (List) receiver;
                    Yj.t_2 style = (Yj.t_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    A3_2.a(list, style, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 16:
                {
                    A2.h_2 target = (A2.h_2) receiver;
                    List list = (List) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    a1.d_2.a(target, list, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 17:
                {
                    gl.q_2 target = (gl.q_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    n6_2.a(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 18:
                {
                    C1_2 target = (C1_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    t6_2.b(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 19:
                {
                    v2_2 target = (v2_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    A6_2.a(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 20:
                {
                    // Kinds 20 and 21 both call static methods on app.ui.compose2.C_2, passing the
                    // receiver first and the callback second.
                    di.b_2 target = (di.b_2) receiver;
                    Function0 callback = (Function0) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    app.ui.compose2.C_2.B(target, callback, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 21:
                {
                    Ri.a_2 target = (Ri.a_2) receiver;
                    Function1 callback = (Function1) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    app.ui.compose2.C_2.q(target, callback, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 22:
                {
                    J0_2 target = (J0_2) receiver;
                    nk.J0_2 state = (nk.J0_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    // The receiver type J0_2 comes from package Q0, while argument is cast to
                    // nk.J0_2, a different type with the same simple name.
                    jj.n.h(target, state, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 23:
                {
                    A2.X_2 target = (A2.X_2) receiver;
                    Function2 content = (Function2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    p1.C2_2.a(target, content, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 24:
                {
                    // In kind 24 alone, flags is passed as a separate last argument and y1.g_2.I
                    // gets the constant 1. The constructor taking a String and a Modifier always
                    // sets this kind.
                    String text = (String) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    app.layout3.T_2.i(text, modifier, composer, y1.g_2.I(1), flags);
                    return unit;
                }
            case 25:
                {
                    V1_2 target = (V1_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    // Kinds 24 to 26 all go through static methods on app.layout3.T_2.
                    app.layout3.T_2.q(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 26:
                {
                    r0_2 target = (r0_2) receiver;
                    O1.s_2 modifier = (O1.s_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    app.layout3.T_2.w(target, modifier, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 27:
                {
                    // In kinds 27 and 28 the modifier is the receiver and the target is the
                    // argument. That is the reverse of kinds 5, 7 and 17 to 19.
                    O1.s_2 modifier = (O1.s_2) receiver;
                    f0_2 target = (f0_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    rj.h_2.r(modifier, target, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            case 28:
                {
                    O1.s_2 modifier = (O1.s_2) receiver;
                    Z_2 target = (Z_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).getClass();
                    rj.h_2.e(modifier, target, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
            default:
                {
                    // Default also catches any kind the constructors were given outside 0 to 28.
                    // Such a value is treated like kind 29, so its receiver must be an N0_2 or the
                    // cast throws.
                    N0_2 target = (N0_2) receiver;
                    u1.f0_2 state = (u1.f0_2) argument;
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    F1_2.m(target, state, composer, y1.g_2.I(flags | 1));
                    return unit;
                }
        }
    }
}
