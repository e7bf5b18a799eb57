package app.ui.button;

import app.ui.bridge.CarouselParams;

import content.ContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class ButtonIconLambda implements Function2 {
    // Captured outer params
    public final ContentScope content;

    public ButtonIconLambda(ContentScope content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((y1.m) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * It returns without drawing only when (i & 3) == 2 and r.A() is true.
     */
    public final void invoke(y1.m composer, int i) {
        if ((i & 3) == 2) {
            H_2 r = (H_2) composer;
            if (r.A()) {
                r.R();
                return;
            }
        }
        // A new CarouselParams is built per call, and Content gets fixed flags 64.
        CarouselParams parentParams = new CarouselParams(null, null, null, 15);
        content.Content(parentParams, composer, 64);
    }
}
