/*
 * A composable header slot that renders a captured SlotView inside its own replace group. It
 * returns early when Compose signals skipping, and otherwise passes an empty CarouselParams and
 * shifted stability flags to slotView.Content.
 */
package app.ui.button;

import app.ui.bridge.CarouselParams;

import expo.modules.kotlin.views.ExpoComposeView;
import expo.modules.ui.SlotView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SlotViewHeaderLambda implements Function2 {
    // Captured outer params
    public final SlotView slotView;

    public SlotViewHeaderLambda(SlotView slotView) {
        this.slotView = slotView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // For example, i = 10 gives 10 & 3 = 2 and checks skipping, while i = 0 gives 0 and always
        // draws.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
            if (r.getSkipping()) {
                r.skipToGroupEnd();
                return;
            }
        }
        // Built with three null arguments on each call. Nothing here reuses it.
        CarouselParams parentParams = new CarouselParams(null, null, null);
        androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
        // Differs from SlotViewContentLambda only by this r.X key. Content runs before the
        // matching r.endReplaceGroup().
        r.startReplaceGroup(-265074439);
        // For example, if $stable were 4, then 4 | 8 = 12, and 12 << 3 = 96 reaches Content.
        int stable = ExpoComposeView.$stable | 8;
        slotView.Content(parentParams, (androidx.compose.runtime.Composer) r, stable << 3);
        r.endReplaceGroup();
    }
}
