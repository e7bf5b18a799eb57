package app.ui.button;

import app.ui.bridge.CarouselParams;

import views.ContentScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ButtonVariantLambda implements Function2 {
    // Captured outer params
    public final ContentScope content;

    public ButtonVariantLambda(ContentScope content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when (i & 3) == 2 and r.getSkipping() holds.
     */
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer r = composer;
            if (r.getSkipping()) {
                r.skipToGroupEnd();
                return;
            }
        }
        // A new CarouselParams is built on every call and passed to render with flags 64.
        CarouselParams parentParams = new CarouselParams(null, null, null);
        content.render(parentParams, composer, 64);
    }
}
