package app.ui.textfield;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import slots.SlotViewsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Forwards the slot to SlotChildren. changed is used only for the skip check and is never forwarded.
 */
public final class SlotContentSix implements Function2 {
    public final SlotView slot;

    public SlotContentSix(SlotView slot) {
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return dr.D_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the changed flags report nothing new
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // 8 is OR'd into ExpoComposeView.$stable, and the result is the only flags value SlotChildren
        // receives.
        int flags = 8 | ExpoComposeView.$stable;
        SlotViewsKt.SlotChildren(slot, composer, flags);
    }
}
