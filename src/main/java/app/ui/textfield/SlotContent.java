/*
 * A composable lambda that draws the children of the captured `SlotView` through `SlotChildren`.
 * It skips the group when the low two bits of `changed` equal 2 and the composer reports that it
 * is skipping.
 */
package app.ui.textfield;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import slots.SlotViewsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final SlotView slot;

    public SlotContent(SlotView slotView) {
        this.slot = slotView;
    }

    @Override
    public Object invoke(Object val, final Object val1) {
        this.invoke((Composer) val, ((Number) val1).intValue());
        return dr.D_2.a;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // The `changed` value passed down is `ExpoComposeView.$stable` with bit 8 set. The
        // caller's own `changed` value is not forwarded.
        int value = ExpoComposeView.$stable | 8;
        SlotViewsKt.SlotChildren(slot, composer, value);

    }
}
