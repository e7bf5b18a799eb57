/*
 * Composable bodies for section headers, chosen by the $r8$classId passed to the constructor. Id 0
 * builds a full-width row node and places ComposableHelpers.sectionHeader inside it, with trailing
 * content supplied by SectionContentLambda. Ids 1 and 2 forward text to mj.h_2.m and mj.h_2.g
 * respectively. Only id 0 reads the incoming changed bits; the other ids rebuild flags from
 * changedFlags.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

public final class SectionHeaderLambda implements Function2 {
    public final int $r8$classId;
    public final String text;
    public final int changedFlags;

    public SectionHeaderLambda(String text, int changedFlags, int classId) {
        this.$r8$classId = classId;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        y1.m composer = (y1.m) arg1;
        Integer changed = (Integer) arg2;
        switch (this.$r8$classId) {
            case 0:
                {
                    int changedValue = changed;
                    // For example, changed 2 skips the row and calls R, while changed 1 or 3
                    // builds it.
                    boolean notSkippable = (changedValue & 3) != 2;
                    int forceFlag = changedValue & 1;
                    app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                    if (composerImpl.O(forceFlag, notSkippable)) {
                        Gn.c_2 arrangement = Q0.k_2.e;
                        O1.h_2 centerVertically = O1.b_2.n;
                        O1.p_2 modifierCompanion = O1.p_2.a;
                        // M0_2.d gets the companion and 1.0F. The row policy combines arrangement
                        // Q0.k_2.e, alignment O1.b_2.n and the constant 54.
                        O1.s_2 fillModifier = Q0.M0_2.d(modifierCompanion, 1.0F);
                        Q0.z_2 rowPolicy = Q0.x_2.a(arrangement, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composerImpl.T);
                        y1.t0_2 compositionContext = composerImpl.l();
                        O1.s_2 composed = O1.a_2.c(fillModifier, composer);
                        p2.l_2.O0.getClass();
                        p2.F_2 constructor = p2.k_2.b;
                        composerImpl.a0();
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.k0();
                        }
                        // These are the same p2.k_2 setters that PaymentSheetLambda names
                        // setMeasurePolicy, setCompositionContext, setCompoundKeyHash, setReapply
                        // and setModifier, applied in the same order.
                        y1.g_2.G(rowPolicy, p2.k_2.f, composer);
                        y1.g_2.G(compositionContext, p2.k_2.e, composer);
                        y1.g_2.w(composer, hashCode, p2.k_2.g);
                        y1.g_2.C(composer, p2.k_2.h);
                        y1.g_2.G(composed, p2.k_2.d, composer);
                        O1.s_2 headerModifier = Q0.M0_2.u(Q0.M0_2.g(modifierCompanion, 40), 56);
                        // changedFlags is passed on to SectionContentLambda with id 0, and the
                        // wrapper is built under a fixed integer key.
                        I1.r_2 content = I1.x_2.e(-115050429, new SectionContentLambda(this.changedFlags, 0), composer);
                        ComposableHelpers.sectionHeader(this.text, headerModifier, content, composer, 432);
                        // Pairs with the a0 above and closes the row after the header is emitted.
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return dr.D_2.a;
                }
            case 1:
                {
                    changed.intValue();
                    // Bit 0 is forced on, so changedFlags 0 becomes 1 before I; id 2 below does
                    // the same.
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    mj.h_2.m(this.text, composer, flags);
                    break;
                }
            default:
                {
                    changed.intValue();
                    int flags = y1.g_2.I(this.changedFlags | 1);
                    mj.h_2.g(this.text, composer, flags);
                    break;
                }
        }
        return dr.D_2.a;
    }
}
