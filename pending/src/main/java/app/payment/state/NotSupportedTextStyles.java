/*
 * Copies the base style ml.q_2.d once at class load, replacing only its text part, built from 28,
 * -0.48, 37.44 and weight E2.u_2.f.
 */
package app.payment.state;

import app.ui.support.M4_2;

public abstract class NotSupportedTextStyles {
    public static final ml.t_2 textStyle;

    static {
        ml.t_2 base = ml.q_2.d;
        long fontSize = M4_2.h(28);
        long letterSpacing = M4_2.g(-0.48);
        long lineHeight = M4_2.g(37.44);
        E2.u_2 fontWeight = E2.u_2.f;
        textStyle = ml.t_2.a(base, 0.0F, null,
                new A2.X_2(0L, fontSize, fontWeight, null, null, letterSpacing, 0L, null, null, 0, 0, lineHeight, null,
                        0, 16646009),
                260095);
    }
}
