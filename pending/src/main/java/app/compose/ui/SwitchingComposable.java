/*
 * Bundles a kind number, three arguments and a flags int so that a single Function2 can later run
 * one of 30 calls. invoke casts content, data and action to the types that kind's target expects
 * and passes the composer through. A mismatched object therefore fails with ClassCastException
 * only when invoke runs, not at construction. Most kinds pass changedFlags | 1 through y1.g_2.I as
 * the last argument, while kinds 2, 4 and 28 treat the flags differently. The two shorter
 * constructors fix kind at 2 and at 4.
 */
package app.compose.ui;

import android.view.View;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.AlertDialogProps;
import expo.modules.ui.AssistChipProps;
import expo.modules.ui.BasicAlertDialogProps;
import expo.modules.ui.CheckboxProps;
import expo.modules.ui.DatePickerDialogProps;
import expo.modules.ui.DateRangePickerDialogProps;
import expo.modules.ui.DateRangePickerProps;
import expo.modules.ui.DateTimePickerProps;
import expo.modules.ui.DockedSearchBarProps;
import expo.modules.ui.FilterChipProps;
import expo.modules.ui.InputChipProps;
import expo.modules.ui.PullToRefreshBoxProps;
import expo.modules.ui.RadioButtonProps;
import expo.modules.ui.SearchBarProps;
import expo.modules.ui.SnackbarHostProps;
import expo.modules.ui.SuggestionChipProps;
import expo.modules.ui.SwitchProps;
import expo.modules.ui.TimePickerDialogProps;
import expo.modules.ui.TriStateCheckboxProps;
import expo.modules.ui.button.FloatingActionButtonProps;

import app.account.ui.H4_2;
import app.account.ui.L5_2;

import app.ui.support.L4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui4.T1_2;

import app.generated.D0_2;
import app.generated.F1_2;
import app.generated.K4_2;
import app.generated.N0_2;
import app.generated.S7_2;
import app.generated.h4_2;
import app.generated.z0;

import app.ui.bridge.Fa_2;

// Dispatches to one of several composable calls, chosen by kind.
public final class SwitchingComposable implements Function2 {
    /**
     * Selects the branch in invoke: each value from 0 to 28 has its own case, and any other value
     * runs the default branch.
     */
    public final int kind;
    /**
     * content, data and action are held as Object and cast only inside invoke, so their real types
     * must match the kind; for example, kind 8 needs a vo.u_2, an AlertDialogProps and a
     * Function0.
     */
    public final Object content;
    public final Object data;
    public final Object action;
    /**
     * For most kinds this is ORed with 1 before y1.g_2.I, so 6 becomes 7 and 7 stays 7. Kind 2
     * passes it as a plain second argument, kind 4 as an extra last argument, and kind 28
     * unchanged.
     */
    public final int changedFlags;

    /**
     * This constructor takes changedFlags first and kind second, unlike the order of the fields.
     */
    public SwitchingComposable(int changedFlags, int kind, Object content, Object data, Object action) {
        this.kind = kind;
        this.content = content;
        this.data = data;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                app.account.ui.J_2.a((TimeSource) content, (O1.e_2) data, (I1.r_2) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 1:
                p1.c0_2.i((T1_2) content, (O1.s_2) data, (Function3) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 2:
                // Here changedFlags is an ordinary argument, and the flag word is the constant
                // y1.g_2.I(7) whatever the stored flags are.
                F1_2.g((O1.s_2) content, changedFlags, (Function1) data, (N0_2) action, (y1.m) composer, y1.g_2.I(7));
                return dr.D_2.a;
            case 3:
                D0_2.F((View) content, (M2.c_2) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 4:
                // The flag word is the fixed y1.g_2.I(24577), and changedFlags is appended as an
                // extra final argument.
                h4_2.a((z0) content, (K4_2) data, (I1.r_2) action, (y1.m) composer, y1.g_2.I(24577), changedFlags);
                return dr.D_2.a;
            case 5:
                D0_2.i((S7_2) content, (O1.s_2) data, (I1.r_2) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 6:
                H4_2.a((r5.i_2) content, (L1.d_2) data, (I1.r_2) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 7:
                ti.a_2.c((Mi.e_2) content, (ti.e_2) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 8:
                // From here most kinds take a vo.u_2 first, a props object second and a Function0
                // or Function1 third; kinds 16, 18, 19 and 25 break that shape.
                L5_2.a((vo.u_2) content, (AlertDialogProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 9:
                app.ui.support.O_2.a((vo.u_2) content, (BasicAlertDialogProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 10:
                app.ui.support.S_2.b((vo.u_2) content, (TriStateCheckboxProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 11:
                app.ui.support.S_2.a((vo.u_2) content, (CheckboxProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 12:
                Js.o_2.a((vo.u_2) content, (AssistChipProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 13:
                Js.o_2.c((vo.u_2) content, (InputChipProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 14:
                Js.o_2.b((vo.u_2) content, (FilterChipProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 15:
                Js.o_2.d((vo.u_2) content, (SuggestionChipProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 16:
                // In kinds 16, 18 and 19 the props object is content and data is the Function1, so
                // a caller building these kinds must pass the props first.
                app.ui.support.W_2.f((TimePickerDialogProps) content, (Function1) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 17:
                app.ui.support.W_2.b((vo.u_2) content, (DateTimePickerProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 18:
                app.ui.support.W_2.d((DatePickerDialogProps) content, (Function1) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 19:
                app.ui.support.X_2.b((DateRangePickerDialogProps) content, (Function1) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 20:
                app.ui.support.X_2.a((vo.u_2) content, (DateRangePickerProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 21:
                app.ui.support.Z_2.a((vo.u_2) content, (DockedSearchBarProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 22:
                kb.j0_2.a((vo.u_2) content, (PullToRefreshBoxProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 23:
                kb.k0_2.a((vo.u_2) content, (RadioButtonProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 24:
                kb.l0_2.b((vo.u_2) content, (SearchBarProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 25:
                // Here action must be an Ir.C_2, not a Function0 or Function1.
                kb.o0_2.a((vo.u_2) content, (SnackbarHostProps) data, (Ir.C_2) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 26:
                kb.q0_2.a((vo.u_2) content, (SwitchProps) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 27:
                L4_2.a((vo.u_2) content, (FloatingActionButtonProps) data, (Function0) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
            case 28:
                // changed is unboxed as an Integer, so a null there throws NullPointerException;
                // changedFlags is passed unchanged, not ORed with 1.
                return ExpoComposeView.c((ExpoComposeView) content, (vo.c_2) data, (Function1) action, this.changedFlags, (y1.m) composer, ((Integer) changed).intValue());
            default:
                ((vo.u_2) content).b((Fa_2) data, (Function1) action, (y1.m) composer, y1.g_2.I(changedFlags | 1));
                return dr.D_2.a;
        }
    }

    /**
     * Fixes kind at 2, so invoke takes the branch that passes changedFlags as a plain argument.
     */
    public SwitchingComposable(O1.s_2 content, int changedFlags, Function1 data, N0_2 action, int unusedFlags) {
        this.kind = 2;
        this.content = content;
        this.changedFlags = changedFlags;
        this.data = data;
        this.action = action;
    }

    /**
     * Fixes kind at 4; changedFlags is the fifth parameter and is what invoke appends after the
     * fixed flag word.
     */
    public SwitchingComposable(z0 content, K4_2 data, I1.r_2 action, int unusedFlags, int changedFlags) {
        this.kind = 4;
        this.content = content;
        this.data = data;
        this.action = action;
        this.changedFlags = changedFlags;
    }
}
