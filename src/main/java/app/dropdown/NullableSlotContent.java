package app.dropdown;

import kotlin.Unit;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.jvm.functions.Function2;

import app.ui.bridge.CarouselParams;

import androidx.compose.runtime.Composer;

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
        // The changed and skipping check comes before the null check, so skipToGroupEnd is called
        // only on that path. A null slotView returns without starting a group or calling Content.
        if ((changed & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return;
        }
        SlotView v = slotView;
        if (v == null) return;
        Composer comp = c;
        comp.startReplaceGroup(1063006894);
        CarouselParams params = new CarouselParams(null, null, null);
        // These two replace groups are ended by the two endReplaceGroup calls below.
        comp.startReplaceGroup(1063007760);
        int mask = (ExpoComposeView.$stable | 8) << 3;
        v.Content(params, c, mask);
        comp.endReplaceGroup();
        comp.endReplaceGroup();
    }
}
