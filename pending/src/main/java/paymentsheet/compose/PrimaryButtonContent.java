/*
 * Composable content with two forms, chosen by kind. The first constructor's form hands its stored
 * model, loading flag, modifier, callbacks and checkout state to ButtonRenderer.render. The second
 * form builds a box holding a tagged button followed by FormHeaderRenderer. Both forms share the
 * field slots, so each branch casts them to its own types, and both branches return D_2.a.
 */
package paymentsheet.compose;

import I1.x_2;

import O1.p_2;
import O1.s_2;

import Q0.M0_2;
import Q0.r_2;

import V1.w_2;

import app.bacs.ComposeContentLambda;

import app.checkout.CheckoutState;

import app.model.ButtonModel;

import app.navigation2.FormHeaderRenderer;
import app.navigation2.ItemStatus;

import app.theme.ButtonColors;
import app.theme.ButtonDimens;
import app.theme.CloudIdQuery;

import app.ui.support.ButtonRenderer;

import dr.D_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n2.j0_2;

import app.ui4.T_2;
import app.ui4.Z_2;
import app.ui4.a0_2;
import app.ui4.c0_2;
import app.ui4.f0_2;
import app.ui4.k0_2;

import p2.F_2;
import p2.k_2;

import q2.i0_2;

import app.compose.H_2;
import app.compose.e1_2;
import app.compose.m;
import app.compose.t0_2;

public final class PrimaryButtonContent implements Function2 {
    /**
     * The first constructor sets this to 0 and the second sets it to 1. invoke treats every value
     * other than 0 as the box form.
     */
    public final int kind;
    /**
     * Holds the first Function1 in kind 0 and the ItemStatus in kind 1.
     */
    public final Object action;
    /**
     * Holds the ButtonModel in kind 0 and the button's Function0 in kind 1.
     */
    public final Object content;
    public final boolean isLoading;
    /**
     * Holds the second Function1 in kind 0 and, in kind 1, the Function0 that is passed to
     * FormHeaderRenderer.
     */
    public final dr.g_2 onClick;
    public final s_2 modifier;
    /**
     * Holds the CheckoutState in kind 0 and the label String in kind 1.
     */
    public final Object text;

    public PrimaryButtonContent(ButtonModel buttonModel, boolean z, s_2 composeModifier, Function1 function1, Function1 function12, CheckoutState checkoutState, int i) {
        this.kind = 0;
        this.content = buttonModel;
        this.isLoading = z;
        this.modifier = composeModifier;
        this.action = function1;
        this.onClick = function12;
        this.text = checkoutState;
    }

    public PrimaryButtonContent(s_2 composeModifier, Function0 function0, ItemStatus itemStatus, boolean z, Function0 function02, String str) {
        this.kind = 1;
        this.content = function0;
        this.action = itemStatus;
        this.isLoading = z;
        this.onClick = function02;
        this.text = str;
        this.modifier = composeModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ButtonModel buttonModel = (ButtonModel) this.content;
                Function1 function1 = (Function1) this.action;
                Function1 function12 = (Function1) this.onClick;
                CheckoutState checkoutState = (CheckoutState) this.text;
                m composer = (m) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y1.g_2.I(1);
                ButtonRenderer.render(buttonModel, this.isLoading, this.modifier, function1, function12, checkoutState, composer, updateChangedFlags);
                return D_2.a;
            default:
                Function0 function0 = (Function0) this.content;
                ItemStatus itemStatus = (ItemStatus) this.action;
                Function0 function02 = (Function0) this.onClick;
                String str = (String) this.text;
                m composer2 = (m) obj;
                int intValue = ((Number) obj2).intValue();
                // z is false only when the low two bits equal 2, and i is the lowest bit. For
                // example, 6 gives z false and i 0, while 7 gives z true and i 1. O decides from
                // these two values whether the content is built or R is called.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                H_2 composerImpl = (H_2) composer2;
                if (composerImpl.O(i, z)) {
                    j0_2 boxMeasurePolicy = r_2.d(O1.b_2.a, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    t0_2 compositionLocalMap = composerImpl.l();
                    s_2 modifierChain = O1.a_2.c(this.modifier, composer2);
                    p2.l_2.O0.getClass();
                    F_2 nodeConstructor = k_2.b;
                    composerImpl.a0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.k0();
                    }
                    // These five calls bind the measure policy, the composition locals, the hash
                    // and the modifier chain to their k_2 keys before any child is emitted.
                    y1.g_2.G(boxMeasurePolicy, k_2.f, composer2);
                    y1.g_2.G(compositionLocalMap, k_2.e, composer2);
                    y1.g_2.w(composer2, hashCode, k_2.g);
                    y1.g_2.C(composer2, k_2.h);
                    y1.g_2.G(modifierChain, k_2.d, composer2);
                    e1_2 dimensLocal = CloudIdQuery.density;
                    H_2 composerImpl2 = (H_2) composer2;
                    float f = ((ButtonDimens) composerImpl2.j(dimensLocal)).size;
                    // The button modifier is built from the dimens size and 1.0f, and it carries
                    // the tag PrimaryButtonTag.
                    s_2 safeContentModifier = i0_2.x(M0_2.f(M0_2.g(p_2.a, f), 1.0f), "PrimaryButtonTag");
                    // The button is enabled only for ItemStatus.Enabled; every other status passes
                    // false.
                    boolean z2 = itemStatus == ItemStatus.Enabled;
                    float f2 = 0;
                    // All five padding values are 0.
                    k0_2 rememberButtonPadding = T_2.b(f2, f2, f2, f2, f2, composer2, 28086, 0);
                    Y0.i_2 colorRes = ((ButtonDimens) composerImpl2.j(dimensLocal)).border;
                    e1_2 colorsLocal = CloudIdQuery.colors;
                    long j = ((ButtonColors) composerImpl2.j(colorsLocal)).containerColor;
                    long j2 = ((ButtonColors) composerImpl2.j(colorsLocal)).contentColor;
                    // Container and content colors are each read twice. The fourth color given to
                    // T_2.a is contentColor run through w_2.b with 14 and 0.38f.
                    long j3 = ((ButtonColors) composerImpl2.j(colorsLocal)).containerColor;
                    long j4 = ((ButtonColors) composerImpl2.j(colorsLocal)).contentColor;
                    long j5 = ((w_2) composerImpl2.j(f0_2.a)).a;
                    if (((Z_2) composerImpl2.j(a0_2.a)).k()) {
                        V1.F_2.D(j5);
                    } else {
                        V1.F_2.D(j5);
                    }
                    // function0 becomes the button's action, and the label comes from a
                    // ComposeContentLambda built from the status, the text and 13.
                    c0_2.c(function0, safeContentModifier, z2, rememberButtonPadding, colorRes, null, T_2.a(j, j2, j3, w_2.b(j4, 14, 0.38f), composer2, 0, 0), null, x_2.e(-2006276858, new ComposeContentLambda(itemStatus, str, 13), composer2), composer2, 805306368, 328);
                    // The header is emitted after the button in the same box and receives the
                    // loading flag and the second callback.
                    FormHeaderRenderer.render(itemStatus, this.isLoading, function02, composer2, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.R();
                }
                return D_2.a;
        }
    }
}
