/*
 * Composable lambda capturing tap and long-press callbacks, a Holder, a ThemeState, and enabled
 * and selected flags, all forwarded to AnimationHelper.drawToggle in that order with the composer.
 * The six-argument constructor sets switching_field 0, which calls O with the low bit of the
 * changed word and a flag that is true unless the low two bits equal 2. It draws with flags 0 when
 * O passes, otherwise calls R. The seven-argument constructor sets 1 and always draws with
 * y1.g_2.I(1).
 */
package app.ui.compose2;

import design.ThemeState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.session.state.Holder;

import app.compose.H_2;
import app.compose.m;

public final class ToggleLambda implements Function2 {
    public final int switching_field;
    public final Holder $config;
    public final boolean $enabled;
    public final Function0 $onLongPress;
    public final Function0 $onTap;
    public final boolean $selected;
    public final ThemeState $theme;

    public ToggleLambda(Function0 function0, Function0 function02, Holder holder, ThemeState themeState, boolean z, boolean z2) {
        this.switching_field = 0;
        this.$onTap = function0;
        this.$onLongPress = function02;
        this.$config = holder;
        this.$theme = themeState;
        this.$enabled = z;
        this.$selected = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m composer = (m) obj;
        switch (this.switching_field) {
            case 0: {
                int intValue = (Integer) obj2;
                // Example: a changed word of 2 gives 2 & 3 = 2, so z is false. A word of 0 gives
                // 0, so z is true.
                boolean z = (intValue & 3) != 2;
                H_2 composerImpl = (H_2) composer;
                // Skip the content when the composer reports nothing to do.
                if (composerImpl.O(intValue & 1, z)) {
                    AnimationHelper.drawToggle(this.$onTap, this.$onLongPress, this.$config, this.$theme, this.$enabled, this.$selected, composer, 0);
                } else {
                    composerImpl.R();
                }
                return dr.D_2.a;
            }
            default: {
                // Unlike case 0, the Integer argument is not read here at all.
                int i = y1.g_2.I(1);
                AnimationHelper.drawToggle(this.$onTap, this.$onLongPress, this.$config, this.$theme, this.$enabled, this.$selected, composer, i);
                return dr.D_2.a;
            }
        }
    }

    /**
     * i is not stored. Only the extra parameter distinguishes this id-1 constructor.
     */
    public ToggleLambda(Function0 function0, Function0 function02, Holder holder, ThemeState themeState, boolean z, boolean z2, int i) {
        this.switching_field = 1;
        this.$onTap = function0;
        this.$onLongPress = function02;
        this.$config = holder;
        this.$theme = themeState;
        this.$enabled = z;
        this.$selected = z2;
    }
}
