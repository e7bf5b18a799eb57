/*
 * Composable lambda that draws a sized icon through AnimationHelper.drawSizedIcon from a stored
 * IconSize, painter and string. The three-argument constructor sets switching_field 0, which draws
 * with flags 64 only when the composer's check O passes and otherwise calls R. The four-argument
 * constructor sets 1 and draws unconditionally with y1.g_2.I(65).
 */
package app.ui.compose2;

import a2.c_2;

import kotlin.jvm.functions.Function2;

import app.compose.H_2;
import app.compose.m;

public final class TextStyleLambda implements Function2 {
    public final int switching_field;
    public final c_2 color;
    public final String text;
    public final IconSize style;

    /**
     * variant is not kept. The extra parameter only selects the id-1 form.
     */
    public TextStyleLambda(IconSize iterator, c_2 networkResponse, String s, int variant) {
        this.switching_field = 1;
        this.style = iterator;
        color = networkResponse;
        text = s;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        Integer integer = (Integer) obj2;
        switch (this.switching_field) {
            case 0: {
                int intValue = integer;
                // Example: a changed word of 3 gives 3 & 3 = 3, which is not 2, so z is true.
                boolean z = (intValue & 3) != 2;
                H_2 composerImpl = (H_2) composer;
                // Skip the content when the composer reports nothing to do.
                if (composerImpl.O(intValue & 1, z)) {
                    AnimationHelper.drawSizedIcon(this.style, this.color, this.text, composer, 64);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
            default: {
                // This form skips the composer check and always draws.
                int i = y1.g_2.I(65);
                AnimationHelper.drawSizedIcon(this.style, this.color, this.text, composer, i);
                return dr.D_2.a;
            }
        }
    }

    public TextStyleLambda(IconSize style, c_2 color, String text) {
        this.switching_field = 0;
        this.style = style;
        this.color = color;
        this.text = text;
    }
}
