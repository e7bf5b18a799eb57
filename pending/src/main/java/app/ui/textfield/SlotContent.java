package app.ui.textfield;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final SlotView slot;

    public SlotContent(SlotView slotView) {
        this.slot = slotView;
    }

    @Override
    public Object invoke(Object val, final Object val1) {
        this.invoke((y1.m) val, ((Number) val1).intValue());
        return dr.D_2.a;
    }

    public final void invoke(y1.m composer, int changed) {
        if ((changed & 3) == 2) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }

        // The slot receives ExpoComposeView.$stable with bit 8 set, not the incoming changed
        // value.
        int value = ExpoComposeView.$stable | 8;
        Fa.b_2.d(slot, composer, value);

    }
}
