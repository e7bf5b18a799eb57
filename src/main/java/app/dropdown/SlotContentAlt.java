package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import androidx.compose.runtime.Composer;

/**
 * Same as SlotContent except for the key of its replace group.
 */
public final class SlotContentAlt implements Function2 {
    public final SlotView slotView;

    public SlotContentAlt(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        invoke((Composer) c, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer c, int changed) {
        // Content runs unless the low two changed bits are 2 and the composer is skipping, in
        // which case it only skips to the group end.
        if ((changed & 3) != 2 || !c.getSkipping()) {
            CarouselParams params = new CarouselParams(null, null, null);
            Composer comp = c;
            comp.startReplaceGroup(-186510579);
            // If $stable is 1, this gives (1 | 8) << 3 = 72.
            int mask = (ExpoComposeView.$stable | 8) << 3;
            slotView.Content(params, c, mask);
            comp.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
    }
}
