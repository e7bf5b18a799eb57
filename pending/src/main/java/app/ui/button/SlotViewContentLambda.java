package app.ui.button;

import app.ui.bridge.CarouselParams;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class SlotViewContentLambda implements Function2 {
    // Captured outer params
    public final SlotView slotView;

    public SlotViewContentLambda(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((y1.m) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y1.m composer, int i) {
        // Returns early when (i & 3) == 2 and r.A() holds. Otherwise the composer must be an H_2.
        if ((i & 3) == 2) {
            H_2 r = (H_2) composer;
            if (r.A()) {
                r.R();
                return;
            }
        }
        CarouselParams parentParams = new CarouselParams(null, null, null, 15);
        H_2 r = (H_2) composer;
        r.X(2092334752);
        // Bit 3 is set, then shifted by 3. With $stable 0, (0 | 8) << 3 = 64.
        int stable = ExpoComposeView.$stable | 8;
        slotView.Content(parentParams, (y1.m) r, stable << 3);
        r.p(false);
    }
}
