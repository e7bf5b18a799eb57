/*
 * Composable lambda holding a modifier and a text that renders one of five targets chosen by
 * $r8$classId: 0 AnimationHelper.drawButton, 1 ButtonSettings.show, 2 an inline image tinted with
 * the theme's primary colour, 3 PaneTitle.show, and any other value Toolbar.render. The
 * two-argument constructor fixes id 2 and the three-argument one fixes id 0. The four-argument one
 * takes the id from its last parameter.
 */
package app.ui.compose2;

import H0.B_2;

import bars.Toolbar;

import app.ui.support.W4_2;

import kotlin.jvm.functions.Function2;

import panes.PaneTitle;

import settings.ButtonSettings;

import app.theme.ColorScheme;
import app.theme.Theme;

import app.compose.H_2;
import app.compose.e1_2;
import app.compose.m;

public final class MultiActionLambda implements Function2 {
    public final int $r8$classId;
    public final O1.s_2 $modifier;
    public final String $text;

    public MultiActionLambda(O1.s_2 composeModifier, String str) {
        this.$r8$classId = 2;
        this.$text = str;
        this.$modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        dr.D_2 unit = dr.D_2.a;
        switch (this.$r8$classId) {
            case 0:
                m composer = (m) obj;
                ((Number) obj2).intValue();
                AnimationHelper.drawButton(y1.g_2.I(7), this.$modifier, this.$text, composer);
                return unit;
            case 1:
                m composer2 = (m) obj;
                ((Number) obj2).intValue();
                ButtonSettings.show(y1.g_2.I(49), this.$modifier, this.$text, composer2);
                return unit;
            case 2: {
                m composer3 = (m) obj;
                int intValue = (Integer) obj2;
                // z is true unless the low two bits of the changed word equal 2. For example, 6
                // gives 6 & 3 = 2, so z is false, while 1 gives z true.
                boolean z = (intValue & 3) != 2;
                H_2 composerImpl = (H_2) composer3;
                // Skip the content when the composer reports nothing to do.
                if (composerImpl.O(intValue & 1, z)) {
                    // Resolves the painter through W4_2.a for this resource id with flags 0.
                    a2.c_2 tint = W4_2.a(2131231249, composer3, 0);
                    e1_2 compositionLocal = Theme.colorsLocal;
                    // Reads the current ColorScheme from the Theme.colorsLocal composition local
                    // and takes its primary colour as a packed long.
                    long j = ((ColorScheme) ((H_2) composer3).j(compositionLocal)).primary;
                    // The primary colour is wrapped with 5 in V1.n and passed alongside the text
                    // and modifier, with constant flag words 392 and 56.
                    B_2.c(tint, this.$text, this.$modifier, null, null, 0.0F, new V1.n(j, 5), composer3, 392, 56);
                } else {
                    // R is called on the skip branch instead of drawing anything.
                    composerImpl.R();
                }
                return unit;
            }
            case 3:
                m composer4 = (m) obj;
                ((Number) obj2).intValue();
                PaneTitle.show(y1.g_2.I(1), this.$modifier, this.$text, composer4);
                return unit;
            default:
                m composer5 = (m) obj;
                ((Number) obj2).intValue();
                Toolbar.render(y1.g_2.I(49), this.$modifier, this.$text, composer5);
                return unit;
        }
    }

    /**
     * Fixes id 0. The int parameter is not stored and only distinguishes this overload.
     */
    public MultiActionLambda(O1.s_2 composeModifier, String str, int i) {
        this.$r8$classId = 0;
        this.$modifier = composeModifier;
        this.$text = str;
    }

    /**
     * The id comes from i2, so any value outside 0 to 3 renders the toolbar. i is not stored.
     */
    public MultiActionLambda(String str, O1.s_2 composeModifier, int i, int i2) {
        this.$r8$classId = i2;
        this.$text = str;
        this.$modifier = composeModifier;
    }
}
