/*
 * Replays either CardPickerList.renderCheckboxRow or SwitchWidget.render as a (composer, int)
 * function, depending on which constructor built it. The two constructors reuse the same Object
 * fields for different values, and invoke casts them back according to type, so a field's meaning
 * depends on type. In both paths the incoming int is ignored, and the stored changed value, with
 * bit 0 set, goes through updateChangedFlags.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import app.generated.SwitchColors;
import app.generated.SwitchWidget;
import base.Unit;
import modifier.ComposeModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowContent implements Function2 {
    public final int type;
    public final int changed;
    public final int defaults;
    public final boolean checked;
    public final boolean enabled;
    /**
     * Holds the label String when type is 0 and the SwitchColors when type is 1.
     */
    public final Object label;
    /**
     * Holds the text String when type is 0 and the thumb content Function2 when type is 1.
     */
    public final Object thumbContent;
    public final ComposeModifier modifier;
    public final Function1 onCheckedChange;

    public ToggleRowContent(ComposeModifier composeModifier, String text, boolean checked, String label, boolean enabled, Function1 onCheckedChange, int changed, int defaults) {
        this.type = 0;
        this.modifier = composeModifier;
        this.thumbContent = text;
        this.checked = checked;
        this.label = label;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ToggleRowContent(boolean checked, Function1 onCheckedChange, ComposeModifier composeModifier, Function2 thumbContent, boolean enabled, SwitchColors switchColors, int changed, int defaults) {
        this.type = 1;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = composeModifier;
        this.thumbContent = thumbContent;
        this.enabled = enabled;
        this.label = switchColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // These String casts hold because only the first constructor sets type 0, and it
                // stores Strings in both fields.
                CardPickerList.renderCheckboxRow(this.modifier, (String) this.thumbContent, this.checked, (String) this.label, this.enabled, this.onCheckedChange, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwitchWidget.render(this.checked, this.onCheckedChange, this.modifier, (Function2) this.thumbContent, this.enabled, (SwitchColors) this.label, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
