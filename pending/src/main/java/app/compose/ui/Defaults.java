/*
 * Builds DEFAULT_STYLE once at class load from a base color and a second value that w_2.b derives
 * from that color.
 */
package app.compose.ui;

import V1.F_2;
import V1.w_2;

import app.compose.ui.t0_2;

public abstract class Defaults {
    public static final t0_2 DEFAULT_STYLE;

    static {
        long baseColor = F_2.d(4282550004L);
        DEFAULT_STYLE = new t0_2(baseColor, w_2.b(baseColor, 14, 0.4f));
    }
}
