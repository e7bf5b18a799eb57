package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import app.compose.Composer;
import app.compose.ComposerImpl;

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
     * Content is not called, only R, when the low two changed bits equal 2 and A returns true. The
     * X call is paired with one p(false).
     */
    public final void invoke(Composer c, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) c).A()) {
            CarouselParams params = new CarouselParams(null, null, null, 15);
            ComposerImpl comp = (ComposerImpl) c;
            comp.X(288575486);
            // If $stable is 0, this gives (0 | 8) << 3 = 64.
            int mask = (ExpoComposeView.$stable | 8) << 3;
            slotView.Content(params, c, mask);
            comp.p(false);
        } else {
            ((ComposerImpl) c).R();
        }
    }
}
