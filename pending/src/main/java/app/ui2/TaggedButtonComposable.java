/*
 * Shows a string with an optional colour. Variant 0 draws the text directly, and the other variant
 * hands the text and colour to CloudSearchRequest.q with flags from y1.g_2.I(1). Each path returns
 * dr.D_2.a.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaggedButtonComposable implements Function2 {

    // 0 draws the text directly, otherwise delegates to CloudSearchRequest.q
    public final int variant;

    public final String text;

    public final Integer color;

    /**
     * Always selects the delegating variant. The int argument is not stored.
     */
    public TaggedButtonComposable(int unused, String text, Integer color) {
        this.variant = 1;
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                y1.m composer = (y1.m) obj;
                int intValue = (Integer) obj2;
                // As in the other buttons, composing is skipped only when the low two bits equal
                // 2.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                app.compose.H_2 composerImpl = (app.compose.H_2) composer;
                if (composerImpl.O(forceFlag, shouldCompose)) {
                    Number number = this.color;
                    // A null color falls back to V1.w_2.l. Otherwise the Integer goes through
                    // V1.F_2.c, so color 0xFF000000 is converted rather than used raw.
                    long textColor = number != null ? V1.F_2.c(number.intValue()) : V1.w_2.l;
                    A2.X_2 style = ml.s_2.g(ml.p_2.e, composer);
                    float padding = 4;
                    // The same value, 4, fills all three padding slots.
                    O1.s_2 paddedModifier = Q0.b_2.F(O1.p_2.a, padding, padding, padding, 5);
                    // Remembered semantics block, created only once per composition
                    Object semantics = composerImpl.L();
                    // L returns y1.l_2.a while nothing is stored. Only then is a new H0.D0_2(12)
                    // built and saved with h0, so later passes get the stored instance back.
                    if (semantics == y1.l_2.a) {
                        semantics = new H0.D0_2(12);
                        composerImpl.h0(semantics);
                    }
                    O1.s_2 textModifier = x2.s_2.b(paddedModifier, false, (Function1) semantics);
                    L2.k_2 textAlign = new L2.k_2(3);
                    // Only text, modifier, colour, the L2.k_2(3) alignment and style are set here.
                    // The other slots get 0L, null, 0 or false.
                    app.ui4.C2_2.b(text, textModifier, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65016);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
            default: {
                y1.m composer = (y1.m) obj;
                ((Integer) obj2).getClass();
                int changed = y1.g_2.I(1);
                CloudSearchRequest.q(text, this.color, composer, changed);
                return dr.D_2.a;
            }
        }
    }

    /**
     * Selects variant 0, which draws the text itself.
     */
    public TaggedButtonComposable(Integer color, String text) {
        this.variant = 0;
        this.color = color;
        this.text = text;
    }
}
