/*
 * A singleton SettingsComponents style with small fixed padding and text. Its getters return
 * static instances built once at class load.
 */
package app.navigation2;

import A2.X_2;

import Q0.M0_2;

import app.ui.support.M4_2;

public final class SmallButtonStyle extends SettingsComponents {
    public static final SmallButtonStyle INSTANCE = new SmallButtonStyle();

    static {
        // Reads the shared shape holder; the value itself is not used.
        Y0.i_2 shape = Y0.j_2.a;
    }

    /**
     * Uses 4 for each padding value and 12 in M0_2.p, where LargeButtonStyle uses 12, 6, 12 and
     * 20.
     */
    public static final androidx.compose.ui.Modifier PADDING = M0_2.p(Q0.b_2.G(androidx.compose.ui.Modifier.Companion, 0.0f, 4, 4, 4, 1), 12);
    public static final androidx.compose.ui.Modifier CONTENT_PADDING = Q0.b_2.G(androidx.compose.ui.Modifier.Companion, 0.0f, 4, 4, 4, 1);
    /**
     * Text sizes are 12 and 16 through M4_2.h with E2.u_2.n, where LargeButtonStyle uses 14, 20
     * and E2.u_2.l.
     */
    public static final X_2 TEXT_STYLE = new X_2(0L, M4_2.h(12), E2.u_2.n, null, E2.j_2.a, 0L, 0L, null, null, 0, 0, M4_2.h(16), null, 0, 16646105);

    @Override
    public final androidx.compose.ui.Modifier getPadding() {
        return PADDING;
    }

    @Override
    public final androidx.compose.ui.Modifier getContentPadding() {
        return CONTENT_PADDING;
    }

    @Override
    public final X_2 getTextStyle() {
        return TEXT_STYLE;
    }
}
