package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class PreviewBoundsLambda implements Function2 {
    public static final PreviewBoundsLambda instance = new PreviewBoundsLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((y1.m) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Renders nothing. It calls r.R() only if (i & 3) == 2 and r.A() is true.
     */
    public final void invoke(y1.m composer, int i) {
        if ((i & 3) == 2) {
            H_2 r = (H_2) composer;
            if (r.A()) r.R();
        }
    }
}
