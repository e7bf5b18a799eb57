package app.ui.textfield;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

/**
 * Forwards the slot to Fa.b_2.d. changed is used only for the skip check and is never forwarded.
 */
public final class SlotContentSeven implements Function2 {
    public final SlotView slot;

    public SlotContentSeven(SlotView slot) {
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((y1.m) composer, ((Number) changed).intValue());
        return dr.D_2.a;
    }

    public final void invoke(y1.m composer, int changed) {
        // Skip when the changed flags report nothing new
        if ((changed & 3) == 2) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        // 8 is OR'd into ExpoComposeView.$stable, and the result is the only flags value Fa.b_2.d
        // receives.
        int flags = 8 | ExpoComposeView.$stable;
        Fa.b_2.d(slot, composer, flags);
    }
}
