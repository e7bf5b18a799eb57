/*
 * Calls the phone number field composable again with exactly the arguments it captured, which is
 * how that composable is re-run when the composition restarts it. Before each call the captured
 * changed flags get bit 1 forced on and then pass through Compose's updateChangedFlags. The int
 * passed to invoke is read but has no effect on the result.
 */
package app.layout3;

import focus.Dismisser;
import kotlin.jvm.functions.Function2;
import lang.UnitValue;
import runtime.ComposeContext;
import ui.ComposeModifier;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final PhoneFieldState fieldState;
    public final ComposeModifier modifier;
    public final Function2 content;
    public final boolean autoFocus;
    public final boolean showError;
    public final Dismisser dismisser;
    public final int imeAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(boolean enabled, PhoneFieldState fieldState, ComposeModifier modifier, Function2 content, boolean autoFocus, boolean showError, Dismisser dismisser, int imeAction, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.fieldState = fieldState;
        this.modifier = modifier;
        this.content = content;
        this.autoFocus = autoFocus;
        this.showError = showError;
        this.dismisser = dismisser;
        this.imeAction = imeAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).intValue();
        // Example: changedFlags 6 becomes 7 before updateChangedFlags, so the low bit is set
        // however the flags arrived.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CardPickerList.phoneNumberField(this.enabled, this.fieldState, this.modifier, this.content, this.autoFocus, this.showError, this.dismisser, this.imeAction, composer, flags, this.defaultFlags);
        return UnitValue.instance;
    }
}
