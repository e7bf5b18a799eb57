/*
 * Builds a full-width primary button when invoked. An outer node is set up from the captured
 * modifier, then p1.c0_2.l is called. That call gets the click handler, a modifier tagged
 * "PRIMARY_BUTTON_TEST_TAG" and sized from dimensions, a shape and a border taken from dimensions
 * and colors, colours built from containerColor, and a PrimaryButtonContent wrapping text, state,
 * loading, selected and content. If composerImpl.O says not to compose, the else branch calls R
 * and nothing is emitted.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonComposable implements Function2 {

    public final O1.s_2 modifier;

    public final Function0 onClick;

    public final PrimaryButtonShape dimensions;

    public final boolean enabled;

    public final PrimaryButtonColors colors;

    public final long containerColor;

    public final String text;

    public final CollectionState state;

    public final boolean loading;

    public final boolean selected;

    public final Function0 content;

    public PrimaryButtonComposable(O1.s_2 modifier, Function0 onClick, PrimaryButtonShape dimensions, boolean enabled, PrimaryButtonColors colors, long containerColor, String text, CollectionState state, boolean loading, boolean selected, Function0 content) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.colors = colors;
        this.containerColor = containerColor;
        this.text = text;
        this.state = state;
        this.loading = loading;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        y1.m composer = (y1.m) var1;
        int changed = (Integer) var2;
        // shouldCompose is false only when the low two bits equal 2. For example, changed 2 or 6
        // gives false, while 0, 1 or 3 give true. Bit 0 reaches O separately as forceFlag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        app.compose.H_2 composerImpl = (app.compose.H_2) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // Full-width box hosting the button
            O1.s_2 boxModifier = Q0.M0_2.f(this.modifier, 1.0f);
            n2.j0_2 measurePolicy = Q0.r_2.d(O1.b_2.e, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            y1.t0_2 localMap = composerImpl.l();
            O1.s_2 materialized = O1.a_2.c(boxModifier, composer);
            p2.l_2.O0.getClass();
            p2.F_2 factory = p2.k_2.b;
            composerImpl.a0();
            // When composerImpl.S is set, the node is created from factory through k. Otherwise k0
            // is called instead.
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.k0();
            }
            // These five calls pair the measure policy, the y1.t0_2 map, the key hash, and the
            // materialized modifier with the p2.k_2 fields f, e, g and d. The remaining call,
            // y1.g_2.C, uses h.
            y1.g_2.G(measurePolicy, p2.k_2.f, composer);
            y1.g_2.G(localMap, p2.k_2.e, composer);
            y1.g_2.w(composer, compositeKeyHash, p2.k_2.g);
            y1.g_2.C(composer, p2.k_2.h);
            y1.g_2.G(materialized, p2.k_2.d, composer);
            O1.s_2 taggedModifier = Q0.M0_2.f(q2.i0_2.x(O1.p_2.a, "PRIMARY_BUTTON_TEST_TAG"), 1.0f);
            PrimaryButtonShape primaryButtonShape = this.dimensions;
            // The height comes from dimensions.height. The width uses the same 1.0f fraction call
            // as the outer box.
            O1.s_2 buttonModifier = Q0.M0_2.b(taggedModifier, 0.0f, primaryButtonShape.height, 1);
            Y0.i_2 buttonShape = Y0.j_2.a(primaryButtonShape.cornerRadius);
            float borderWidth = primaryButtonShape.borderStrokeWidth;
            H0.I_2 border = H0.B_2.a(this.colors.border, borderWidth);
            // containerColor fills both colour slots, with 0L in the other two. Of the
            // PrimaryButtonColors, only border is used in this method.
            p1.g0_2 buttonColors = app.ui4.T_2.a(this.containerColor, 0L, this.containerColor, 0L, composer, 0, 10);
            // The fixed key 292028701 goes to I1.x_2.e together with a new PrimaryButtonContent
            // built from the five captured values.
            I1.r_2 buttonContent = I1.x_2.e(292028701, new PrimaryButtonContent(this.text, this.state, this.loading, this.selected, this.content), composer);
            p1.c0_2.l(this.onClick, buttonModifier, this.enabled, buttonShape, border, buttonColors, null, buttonContent, composer, 805306368, 280);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return dr.D_2.a;
    }
}
