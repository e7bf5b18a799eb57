/*
 * Implements a two-argument function that, when the composer argument says work is needed, emits a
 * nested layout: an outer node holding a label node (itself holding a row with an icon from the
 * screen state and a text built from lastFour), then a c0_2.e element, then a text field fed
 * screenState.cvc. Each node is opened by the same run of impl and y1.g_2 calls and closed by
 * impl.p(true), so opens and closes must stay paired. Text from the field goes to onValueChange.
 * formState is attached to the field's modifier, and CvcSyncContinuation passes that same kind of
 * object to T1.I_2.a.
 */
package ui.cvcrecollection;

import A2.X_2;

import Q0.H0_2;
import Q0.I0_2;
import Q0.M0_2;
import Q0.n0_2;
import Q0.r0_2;

import app.ui.support.W4_2;
import app.ui.support.Y4_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n2.j0_2;

import app.ui4.C2_2;
import app.ui4.T0_2;
import app.ui4.c0_2;
import app.ui4.q0_2;
import app.ui4.s2;

import p2.s1_2;

import app.layout3.r2_2;

import q2.i0_2;

import app.compose.t0_2;

public final class CvcFieldContent implements Function2 {

    /**
     * Used only once, passed with V1.F_2.b to H0.B_2.f on the label node's modifier.
     */
    public final long cardKey;
    public final T1.I_2 formState;
    public final CvcState screenState;

    /**
     * Handed to s2.a unchanged, so this class never stores typed text; the value passed back in
     * comes only from screenState.cvc.
     */
    public final Function1 onValueChange;
    public final boolean enabled;
    public final String lastFour;

    public CvcFieldContent(long cardKey, T1.I_2 formState,
                           CvcState screenState,
                           Function1 onValueChange, boolean enabled,
                           String lastFour) {
        this.cardKey = cardKey;
        this.formState = formState;
        this.screenState = screenState;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.lastFour = lastFour;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y1.m composer = (y1.m) arg1;
        int arg2Int = (Integer) arg2;
        // Bits 0 and 1 of arg2 decide whether work is done. For arg2 = 2, (2 & 3) == 2 gives false
        // with bit 0 clear; for arg2 = 3, the result is true with bit 0 set. Both values go to
        // impl.O.
        boolean isUnsafeSkipping = (arg2Int & 0x3) != 0x2;
        int isEventCaptureChanged = arg2Int & 0x1;
        app.compose.H_2 impl = (app.compose.H_2) composer;
        s1_2 root = impl.a;

        // When impl.O returns false, impl.R() runs and nothing is emitted, so every field read
        // below happens only on this branch.
        if (impl.O(isEventCaptureChanged, isUnsafeSkipping)) {
            O1.p_2 companion = O1.p_2.a;
            O1.s_2 cvcModifierFull = Q0.b_2.u(M0_2.f(companion, 1.0f), n0_2.Min);

            // Outer layout node
            I0_2 horizontalForTopItem =
                    H0_2.a(Q0.k_2.a,
                            O1.b_2.j, composer, 0);
            // The hash of impl.T is read again before each of the three nodes rather than reused,
            // and y1.g_2.w stores it with rootComponent.
            int pKey = Long.hashCode(impl.T);
            t0_2 applier = impl.l();
            O1.s_2 modifier2 =
                    O1.a_2.c(cvcModifierFull, composer);
            p2.l_2.O0.getClass();
            p2.F_2 passiveModifierChange = p2.k_2.b;
            impl.a0();

            // impl.S chooses between impl.k(passiveModifierChange) and impl.k0(). Every
            // node-opening block below repeats both branches, so a new node must copy them too.
            if (impl.S) {
                impl.k(passiveModifierChange);
            } else {
                impl.k0();
            }
            p2.g_2 enterLayoutModifier =
                    p2.k_2.f;
            // The p2.k_2 keys stay the same for every node; only the layout value and the modifier
            // passed to the first and last setters differ.
            y1.g_2.G(horizontalForTopItem, enterLayoutModifier, composer);
            p2.i_2 insAttr =
                    p2.k_2.e;
            y1.g_2.G(applier, insAttr, composer);
            p2.f_2 rootComponent = p2.k_2.g;
            Integer integer = pKey;
            y1.g_2.w(composer, integer, rootComponent);
            p2.e_2 onHomeLongTap =
                    p2.k_2.h;
            y1.g_2.C(composer, onHomeLongTap);
            p2.h_2 horizontalForMainPager =
                    p2.k_2.d;
            y1.g_2.G(modifier2, horizontalForMainPager, composer);

            // Label composable
            if (!(0.5F > 0.0)) {
                R0.a_2.a("invalid weight; must be greater than zero");
            }
            // The check always passes for the constant 0.5, and the clamp to Float.MAX_VALUE
            // leaves it at 0.5. The text field builds the same value the same way, so both get
            // 0.5.
            O1.s_2 dp =
                    new r0_2(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
            O1.s_2 cvcLabelModifier = M0_2.d(dp,
                    1.0F);
            cvcLabelModifier = H0.B_2.f(cvcLabelModifier, this.cardKey,
                    V1.F_2.b);
            j0_2 rtl =
                    Q0.r_2.d(O1.b_2.a, false);
            pKey = Long.hashCode(impl.T);
            applier = impl.l();
            modifier2 = O1.a_2.c(cvcLabelModifier, composer);
            impl.a0();
            if (impl.S) {
                impl.k(passiveModifierChange);
            } else {
                impl.k0();
            }
            y1.g_2.G(rtl, enterLayoutModifier, composer);
            y1.g_2.G(applier, insAttr, composer);
            integer = pKey;
            y1.g_2.w(composer, integer, rootComponent);
            y1.g_2.C(composer, onHomeLongTap);
            y1.g_2.G(modifier2, horizontalForMainPager, composer);

            // Cvc Label content
            O1.s_2 defaultConstraints = Q0.b_2.C(
                    Q0.v_2.a.a(companion,
                            O1.b_2.d), 12);
            // The final 54 is this call's int flag, while the outer node's H0_2.a call passes 0
            // there.
            I0_2 horizontalForSettingMenu =
                    H0_2.a(Q0.k_2.g(6),
                            O1.b_2.k, composer, 54);
            pKey = Long.hashCode(impl.T);
            applier = impl.l();
            modifier2 = O1.a_2.c(defaultConstraints, composer);
            impl.a0();
            if (impl.S) {
                impl.k(passiveModifierChange);
            } else {
                impl.k0();
            }
            y1.g_2.G(horizontalForSettingMenu, enterLayoutModifier, composer);
            y1.g_2.G(applier, insAttr, composer);
            integer = pKey;
            y1.g_2.w(composer, integer, rootComponent);
            y1.g_2.C(composer, onHomeLongTap);
            y1.g_2.G(modifier2, horizontalForMainPager, composer);

            // Credit card Icon
            CvcState value = this.screenState;
            H0.B_2.c(W4_2.a(value.state.getIcon(), composer, 0), "", null, null,
                    null, 0.0F, null, composer, 56, 124);

            // "Last 4 digits" sub label
            String last4Digits = this.lastFour;
            Object[] last4DigitsArray = new Object[1];

            last4DigitsArray[0] = last4Digits;
            // lastFour is the only element of the argument array, so the label text is what Y4_2.c
            // builds from the fixed id and that one value.
            String cvcLastFourLabel =
                    Y4_2.c(2131952493,
                            last4DigitsArray, composer);
            X_2 ts = T0_2.d(composer).i;
            cvcModifierFull = i0_2.x(companion, "TEST_TAG_CVC_LAST_FOUR");
            C2_2.b(cvcLastFourLabel, cvcModifierFull, 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ts, composer, 48,
                    0, 65532);
            // These two closes end the row and then the label node, in that order. The c0_2.e
            // element and the field that follow are therefore children of the outer node.
            impl.p(true);
            impl.p(true);

            // Divider between the label and the field
            O1.s_2 setBuilder = M0_2.u(companion,
                    1);
            O1.s_2 materialShapeContainer =
                    M0_2.c(setBuilder, 1.0F);
            c0_2.e(materialShapeContainer, ml.s_2.k(composer).b, 0.0F, 0.0F, composer,
                    6, 12);

            // CVC Text field
            Object locationLambda = impl.L();
            // impl.L() returns the stored slot. A new A2.E_2(22) is created and saved with impl.h0
            // only when that slot equals the sentinel y1.l_2.a, so later passes reuse the same
            // handler object.
            if (locationLambda == y1.l_2.a) {
                Object handler =
                        new A2.E_2(22);
                impl.h0(handler);
                locationLambda = handler;
            }
            cvcModifierFull = x2.s_2.b(companion, false,
                    (Function1) locationLambda);
            cvcModifierFull = M0_2.f(cvcModifierFull,
                    1.0F);
            if (!(0.5F > 0.0)) {
                R0.a_2.a("invalid weight; must be greater than zero");
            }
            dp = new r0_2(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);

            // formState is attached after the 0.5 value is chained on with T, so the field's
            // modifier carries it.
            cvcModifierFull = T1.d_2.k(cvcModifierFull.T(dp), this.formState);
            cvcModifierFull = i0_2.x(cvcModifierFull, "TEST_TAG_CVC_FIELD");
            String cvcLabel = value.cvc;
            Y0.a_2 cvcTextfieldColors =
                    T0_2.c(composer).c;
            q0_2 cvcTextFuelColors
                    = r2_2.d(null, 0L, 0L, 0L,
                    0L, composer, 0, 31);
            a1.j0_2 cvcKeyboardOptions = new a1.j0_2(0,
                    8, 0, 123);
            // Both LabelContent instances read the same screen state and differ only by the 0 or 1
            // selector. Each is wrapped with its own fixed key and passed as the sixth or seventh
            // argument of s2.a.
            I1.r_2 cvcLeadingIcon =
                    I1.x_2.e(-173061439,
                            new LabelContent(value, 0), composer);
            I1.r_2 cvcTrailingIcon =
                    I1.x_2.e(-1996484604,
                            new LabelContent(value, 1), composer);

            s2.a(cvcLabel, this.onValueChange, cvcModifierFull,
                    this.enabled, null, cvcLeadingIcon,
                    cvcTrailingIcon, null, cvcKeyboardOptions, null,
                    true, 0, 0, cvcTextfieldColors, cvcTextFuelColors,
                    composer, 806879232);

            // Closes the outer node; together with the two earlier closes, this matches the three
            // impl.a0() calls.
            impl.p(true);
        } else {
            impl.R();
        }

        return dr.D_2.a;
    }
}
