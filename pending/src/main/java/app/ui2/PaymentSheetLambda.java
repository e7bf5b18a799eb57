/*
 * Serves as a two-argument composable body whose behaviour is set by $r8$classId, and the
 * constructor that ran fixes that id. With id 0 it forwards to MandateScreenHelper.content with
 * flags I(1). With id 1 it builds a layout node padded by insets, optionally nests a padded column
 * holding the header lambda, and optionally shows a badge from C_2.u. The content field holds
 * either a Function1 or a Function2 and is cast back in invoke, so the id and the stored function
 * type must agree.
 */
package app.ui2;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Typed as dr.g_2 but holds the constructor's function. invoke casts it to Function1 for id 0
     * and to Function2 for id 1, so a mismatch throws ClassCastException.
     */
    public final dr.g_2 content;
    public final boolean showBadge;
    public final boolean enabled;

    public PaymentSheetLambda(Function2 header, boolean showBadge, boolean enabled) {
        this.$r8$classId = 1;
        this.content = header;
        this.showBadge = showBadge;
        this.enabled = enabled;
    }

    public PaymentSheetLambda(boolean showBadge, boolean enabled, Function1 onClick, int flags) {
        this.$r8$classId = 0;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.content = onClick;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    Function1 onClick = (Function1) this.content;
                    y1.m composer = (y1.m) arg1;
                    ((Integer) arg2).getClass();
                    MandateScreenHelper.content(this.showBadge, this.enabled, onClick, composer, y1.g_2.I(1));
                    return dr.D_2.a;
                }
            default:
                {
                    boolean enabled = this.enabled;
                    boolean showBadge = this.showBadge;
                    Function2 header = (Function2) this.content;
                    y1.m composer = (y1.m) arg1;
                    int changed = (Integer) arg2;
                    // Only the low two bits of changed decide whether the body runs. For example,
                    // changed 2 gives notSkippable false and forceFlag 0, while changed 3 gives
                    // true and 1. When O returns false the whole body is skipped and R is called
                    // instead.
                    boolean notSkippable = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                    p2.s1_2 applier = composerImpl.a;
                    if (composerImpl.O(forceFlag, notSkippable)) {
                        O1.j_2 alignment = O1.b_2.h;
                        WeakHashMap insetsCache = Q0.Z0_2.w;
                        Q0.e_2 insets = Q0.f_2.e(composer).e;
                        O1.p_2 companion = O1.p_2.a;
                        O1.s_2 paddedModifier = Q0.b_2.O(companion, insets);
                        n2.j0_2 measurePolicy = Q0.r_2.d(alignment, false);
                        // The key hash, composition context and composed modifier are all read
                        // before a0, so they describe the current position and are written into
                        // the node begun just after.
                        int hashCode = Long.hashCode(composerImpl.T);
                        y1.t0_2 compositionContext = composerImpl.l();
                        O1.s_2 composed = O1.a_2.c(paddedModifier, composer);
                        p2.l_2.O0.getClass();
                        p2.F_2 constructor = p2.k_2.b;
                        composerImpl.a0();
                        // S decides whether the node is built from constructor via k or the
                        // existing one is kept via k0. The setters below run in either case.
                        if (composerImpl.S) {
                            composerImpl.k(constructor);
                        } else {
                            composerImpl.k0();
                        }
                        p2.g_2 setMeasurePolicy = p2.k_2.f;
                        y1.g_2.G(measurePolicy, setMeasurePolicy, composer);
                        p2.i_2 setCompositionContext = p2.k_2.e;
                        y1.g_2.G(compositionContext, setCompositionContext, composer);
                        Integer compoundKeyHash = hashCode;
                        p2.f_2 setCompoundKeyHash = p2.k_2.g;
                        y1.g_2.w(composer, compoundKeyHash, setCompoundKeyHash);
                        p2.e_2 setReapply = p2.k_2.h;
                        y1.g_2.C(composer, setReapply);
                        p2.h_2 setModifier = p2.k_2.d;
                        y1.g_2.G(composed, setModifier, composer);
                        // Each branch calls X with its own key, so the null-header and
                        // non-null-header paths never share one. The null path pairs X with an
                        // immediate p(false) and emits nothing.
                        if (header == null) {
                            composerImpl.X(-258140314);
                            composerImpl.p(false);
                        } else {
                            composerImpl.X(-258140313);
                            float padding = 24;
                            // F receives the values 24, 16, 24 and 24 in its own parameter order.
                            O1.s_2 headerModifier = Q0.b_2.F(companion, padding, 16, padding, padding);
                            Q0.z_2 columnPolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0);
                            int hashCode2 = Long.hashCode(composerImpl.T);
                            y1.t0_2 compositionContext2 = composerImpl.l();
                            O1.s_2 composed2 = O1.a_2.c(headerModifier, composer);
                            composerImpl.a0();
                            if (composerImpl.S) {
                                composerImpl.k(constructor);
                            } else {
                                composerImpl.k0();
                            }
                            y1.g_2.G(columnPolicy, setMeasurePolicy, composer);
                            y1.g_2.G(compositionContext2, setCompositionContext, composer);
                            y1.g_2.w(composer, hashCode2, setCompoundKeyHash);
                            y1.g_2.C(composer, setReapply);
                            y1.g_2.G(composed2, setModifier, composer);
                            // The header is invoked with 0 as its changed value, so none of its
                            // low bits are set.
                            header.invoke(composer, 0);
                            Q0.b_2.i(Q0.b_2.N(Q0.f_2.e(composer).e), composer);
                            // p(true) pairs with the column's a0 and p(false) pairs with the X
                            // above. Swapping them would break the nesting.
                            composerImpl.p(true);
                            composerImpl.p(false);
                        }
                        // Both badge branches use distinct keys and fall through to the shared
                        // p(false) below, which pairs with whichever X ran.
                        if (showBadge) {
                            composerImpl.X(-257594744);
                            app.ui.compose2.C_2.u(enabled, Q0.b_2.G(companion, 0.0F, 0.0F, 0.0F, 24, 7), composer, 48, 0);
                        } else {
                            composerImpl.X(-265972277);
                        }
                        composerImpl.p(false);
                        // Pairs with the outer node's a0, so it must come after every inner pair.
                        composerImpl.p(true);
                    } else {
                        composerImpl.R();
                    }
                    return dr.D_2.a;
                }
        }
    }
}
