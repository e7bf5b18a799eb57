package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import app.compose.Composer;
import app.compose.ComposerImpl;

/**
 * Same as SlotContent except for the number passed to X.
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
        // Content runs unless the low two changed bits are 2 and A returns true, in which case
        // only R is called.
        if ((changed & 3) != 2 || !((ComposerImpl) c).A()) {
            CarouselParams params = new CarouselParams(null, null, null, 15);
            ComposerImpl comp = (ComposerImpl) c;
            comp.X(-186510579);
            // If $stable is 1, this gives (1 | 8) << 3 = 72.
            int mask = (ExpoComposeView.$stable | 8) << 3;
            slotView.Content(params, c, mask);
            comp.p(false);
        } else {
            ((ComposerImpl) c).R();
        }
    }
}
