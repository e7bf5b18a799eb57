/*
 * Renders AppHelpersKt.renderThemedSurface with stored enabled and loading flags when called as a
 * (composer, int) function. It skips the group when the composer reports no work is needed, and it
 * passes null as the surface's second argument.
 */
package app.layout3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.account.ui.AppHelpersKt;

import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final boolean enabled;
    public final boolean isLoading;

    public ButtonContent(boolean enabled, boolean isLoading) {
        this.enabled = enabled;
        this.isLoading = isLoading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // changed = 2 gives shouldUpdate false. Values 0, 1 and 3 give true, and odd values set
        // force to 1.
        boolean shouldUpdate = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldUpdate, force)) {
            AppHelpersKt.renderThemedSurface(this.enabled, null, this.isLoading, composer, 48, 4);
        } else {
            // Inputs unchanged: skip to the end of the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
