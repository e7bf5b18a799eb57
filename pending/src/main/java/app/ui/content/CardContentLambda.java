/*
 * Draws one card row, and can run that row again. Kind 0 lays out an outer full-width row that
 * holds an inner weighted row (icon, masked card text and an optional badge), followed by a remove
 * button. Kind 1 only calls CardComposables.cardRow again with the stored fields. The two
 * constructors take their arguments in different orders and set kind. iconOrFlags is an icon id in
 * kind 0 but change flags in kind 1.
 */
package app.ui.content;

import Q0.H0_2;
import Q0.I0_2;
import Q0.M0_2;
import Q0.r0_2;

import app.ui.support.W4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.C2_2;
import app.ui4.K0_2;

import p2.s1_2;

import app.compose.t0_2;

public final class CardContentLambda implements Function2 {
    /**
     * Set only by the constructors: the label-first one sets 1 and the onClick-first one sets 0.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final String lastDigits;
    public final CardBadge badge;
    public final Function0 onClick;
    public final int iconOrFlags;

    public CardContentLambda(String label, boolean enabled, String lastDigits, CardBadge badge, Function0 onClick, int iconOrFlags) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.lastDigits = lastDigits;
        this.badge = badge;
        this.onClick = onClick;
        this.iconOrFlags = iconOrFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Kind 0 draws the card row; any other kind re-enters the row composable on recomposition.
        switch (this.kind) {
            case 0:
                {
                    y1.m composer = (y1.m) composerObj;
                    int changedFlags = (Integer) changedObj;
                    app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                    s1_2 applier = composerImpl.a;
                    // The row is built only when the composer's O check on the low two flag bits
                    // passes; otherwise only composerImpl.R() runs.
                    if (composerImpl.O(changedFlags & 1, (changedFlags & 3) != 2)) {
                        O1.p_2 modifierCompanion = O1.p_2.a;
                        O1.s_2 rowModifier = Q0.b_2.G(Q0.b_2.E(M0_2.i(M0_2.f(modifierCompanion, 1.0f), 56, 0.0f, 2), 0.0f, 12, 1), 16, 0.0f, 0.0f, 0.0f, 14);
                        // f serves as both the outer row's end padding and the inner row's
                        // spacing, so changing it moves both together.
                        float f = 8;
                        O1.s_2 paddedModifier = Q0.b_2.G(rowModifier, 0.0f, 0.0f, f, 0.0f, 11);
                        O1.i_2 verticalAlignment = O1.b_2.k;
                        I0_2 rowPolicy = H0_2.a(Q0.k_2.g, verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composerImpl.T);
                        t0_2 localMap = composerImpl.l();
                        O1.s_2 rowMaterialized = O1.a_2.c(paddedModifier, composer);
                        p2.l_2.O0.getClass();
                        p2.F_2 nodeFactory = p2.k_2.b;
                        composerImpl.a0();
                        // A node is created from nodeFactory when S is true, and k0() is called
                        // otherwise. The setters below then run in the same fixed order for both
                        // the outer and the inner node.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        p2.g_2 policySetter = p2.k_2.f;
                        y1.g_2.G(rowPolicy, policySetter, composer);
                        p2.i_2 localMapSetter = p2.k_2.e;
                        y1.g_2.G(localMap, localMapSetter, composer);
                        p2.f_2 keyHashSetter = p2.k_2.g;
                        y1.g_2.w(composer, keyHash, keyHashSetter);
                        p2.e_2 initSetter = p2.k_2.h;
                        y1.g_2.C(composer, initSetter);
                        p2.h_2 modifierSetter = p2.k_2.d;
                        y1.g_2.G(rowMaterialized, modifierSetter, composer);
                        Q0.i_2 spacedArrangement = Q0.k_2.g(f);
                        // The weight is the constant 1.0f, so this check always passes and the
                        // clamp below always yields 1.0f. The text's weight is built the same way
                        // but with false as its second argument.
                        if (!(1.0f > 0.0d)) {
                            R0.a_2.a("invalid weight; must be greater than zero");
                        }
                        r0_2 weightModifier = new r0_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        I0_2 innerPolicy = H0_2.a(spacedArrangement, verticalAlignment, composer, 54);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        t0_2 innerLocalMap = composerImpl.l();
                        O1.s_2 innerMaterialized = O1.a_2.c(weightModifier, composer);
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.k0();
                        }
                        y1.g_2.G(innerPolicy, policySetter, composer);
                        y1.g_2.G(innerLocalMap, localMapSetter, composer);
                        y1.g_2.w(composer, innerKeyHash, keyHashSetter);
                        y1.g_2.C(composer, initSetter);
                        y1.g_2.G(innerMaterialized, modifierSetter, composer);
                        // Here iconOrFlags is an icon id passed to W4_2.a. f2 (24) sizes both this
                        // icon and the remove button.
                        a2.c_2 painter = W4_2.a(this.iconOrFlags, composer, 0);
                        float f2 = 24;
                        H0.B_2.c(painter, null, M0_2.p(modifierCompanion, f2), null, null, 0.0f, null, composer, 440, 120);
                        // The visible text is built from label, a separator of four bullet
                        // characters with a space on each side, and lastDigits.
                        String text = G3.a_2.l(this.label, " \u2022\u2022\u2022\u2022 ", this.lastDigits);
                        long textColor = ml.s_2.k(composer).d;
                        boolean isEnabled = this.enabled;
                        // A disabled card gets 0.5 in place of 1.0 here, and the remove button
                        // below receives the same enabled flag.
                        O1.s_2 alphaModifier = S1.j_2.b(modifierCompanion, !isEnabled ? 0.5f : 1.0f);
                        if (!(1.0f > 0.0d)) {
                            R0.a_2.a("invalid weight; must be greater than zero");
                        }
                        C2_2.b(text, alphaModifier.T(new r0_2(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false)), textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 0, 0, null, null, composer, 0, 48, 129016);
                        CardBadge cardBadge = this.badge;
                        // Each branch passes its own constant to X before the shared p(false);
                        // only a non-null badge draws its text with its style.
                        if (cardBadge == null) {
                            composerImpl.X(74896317);
                        } else {
                            composerImpl.X(74896318);
                            Ik.G_2.J(cardBadge.text, null, cardBadge.style, false, composer, 0, 10);
                        }
                        composerImpl.p(false);
                        // This p(true) balances the inner row's a0(), so the remove button follows
                        // the inner row inside the outer row; the last p(true) balances the outer
                        // one.
                        composerImpl.p(true);
                        O1.s_2 buttonModifier = M0_2.p(modifierCompanion, f2);
                        // The remove handler is wrapped once and then reused. A new t1.u_2 is
                        // created and stored only when onClick changed or the slot still holds
                        // y1.l_2.a.
                        boolean changed = composerImpl.f(this.onClick);
                        Object remembered = composerImpl.L();
                        if (changed || remembered == y1.l_2.a) {
                            remembered = new t1.u_2(this.onClick, 13);
                            composerImpl.h0(remembered);
                        }
                        K0_2.a((Function0) remembered, buttonModifier, isEnabled, CardComposables.removeButtonContent, composer, 24624, 8);
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return dr.D_2.a;
                }
            default:
                {
                    y1.m composer = (y1.m) composerObj;
                    ((Integer) changedObj).intValue();
                    // In kind 1, iconOrFlags holds the caller's flags; bit 1 is set before they
                    // pass through y1.g_2.I to cardRow.
                    int updatedFlags = y1.g_2.I(this.iconOrFlags | 1);
                    CardComposables.cardRow(this.label, this.enabled, this.lastDigits, this.badge, this.onClick, composer, updatedFlags);
                    return dr.D_2.a;
                }
        }
    }

    public CardContentLambda(Function0 onClick, boolean enabled, int iconOrFlags, String label, String lastDigits, CardBadge badge) {
        this.kind = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.iconOrFlags = iconOrFlags;
        this.label = label;
        this.lastDigits = lastDigits;
        this.badge = badge;
    }
}
