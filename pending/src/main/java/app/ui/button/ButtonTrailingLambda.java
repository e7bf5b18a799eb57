package app.ui.button;

import app.ui.bridge.CarouselParams;

import content.ContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class ButtonTrailingLambda implements Function2 {
    // Captured outer params
    public final ContentScope content;

    public ButtonTrailingLambda(ContentScope content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((y1.m) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The early return needs both (i & 3) == 2 and r.A(). Otherwise content is drawn.
     */
    public final void invoke(y1.m composer, int i) {
        if ((i & 3) == 2) {
            H_2 r = (H_2) composer;
            if (r.A()) {
                r.R();
                return;
            }
        }
        // CarouselParams is recreated on every call, and Content is always given flags 64.
        CarouselParams parentParams = new CarouselParams(null, null, null, 15);
        content.Content(parentParams, composer, 64);
    }
}
