package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import androidx.compose.runtime.Composer;

/**
 * Renders the slot view's content with default carousel parameters.
 */
public final class SlotContent implements Function2 {
    public final SlotView slotView;

    public SlotContent(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        invoke((Composer) c, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Content is not called, only skipToGroupEnd, when the low two changed bits equal 2 and the
     * composer is skipping. The replace group it starts is ended once.
     */
    public final void invoke(Composer c, int changed) {
        if ((changed & 3) != 2 || !c.getSkipping()) {
            CarouselParams params = new CarouselParams(null, null, null);
            Composer comp = c;
            comp.startReplaceGroup(288575486);
            // If $stable is 0, this gives (0 | 8) << 3 = 64.
            int mask = (ExpoComposeView.$stable | 8) << 3;
            slotView.Content(params, c, mask);
            comp.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
    }
}
