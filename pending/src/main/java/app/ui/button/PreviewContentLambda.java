package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.H_2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda instance = new PreviewContentLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((y1.m) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing. Only when (i & 3) == 2 and r.A() holds does it call r.R().
     */
    public final void invoke(y1.m composer, int i) {
        if ((i & 3) == 2) {
            H_2 r = (H_2) composer;
            if (r.A()) r.R();
        }
    }
}
