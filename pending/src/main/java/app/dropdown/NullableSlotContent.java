package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import app.compose.Composer;
import app.compose.ComposerImpl;

/**
 * Renders the slot view's content, or nothing when there is no slot view.
 */
public final class NullableSlotContent implements Function2 {
    public final SlotView slotView;

    public NullableSlotContent(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        invoke((Composer) c, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer c, int changed) {
        // The changed and A check comes before the null check, so R is called only on that path. A
        // null slotView returns without calling X, R or Content.
        if ((changed & 3) == 2 && ((ComposerImpl) c).A()) {
            ((ComposerImpl) c).R();
            return;
        }
        SlotView v = slotView;
        if (v == null) return;
        ComposerImpl comp = (ComposerImpl) c;
        comp.X(1063006894);
        CarouselParams params = new CarouselParams(null, null, null, 15);
        // These two X calls are matched by the two p(false) calls below.
        comp.X(1063007760);
        int mask = (ExpoComposeView.$stable | 8) << 3;
        v.Content(params, c, mask);
        comp.p(false);
        comp.p(false);
    }
}
