/*
 * A singleton SettingsComponents style that supplies fixed padding modifiers and a text style.
 * Each getter returns a static value built once at class load, so every caller shares the same
 * instances.
 */
package app.navigation2;

import A2.X_2;

import Q0.M0_2;

import app.ui.support.M4_2;

public final class LargeButtonStyle extends SettingsComponents {
    public static final LargeButtonStyle INSTANCE = new LargeButtonStyle();

    static {
        // Reads the shared shape holder; the value itself is not used.
        Y0.i_2 shape = Y0.j_2.a;
    }

    /**
     * Built like CONTENT_PADDING but with 6 in place of 12 as the third argument, then passed
     * through M0_2.p with 20.
     */
    public static final androidx.compose.ui.Modifier PADDING = M0_2.p(Q0.b_2.G(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 6, 12, 1), 20);
    public static final androidx.compose.ui.Modifier CONTENT_PADDING = Q0.b_2.G(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 12, 12, 1);
    /**
     * Uses sizes 14 and 20 through M4_2.h with E2.u_2.l. SmallButtonStyle passes 12, 16 and
     * E2.u_2.n and keeps every other argument the same.
     */
    public static final X_2 TEXT_STYLE = new X_2(0L, M4_2.h(14), E2.u_2.l, null, E2.j_2.a, 0L, 0L, null, null, 0, 0, M4_2.h(20), null, 0, 16646105);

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
