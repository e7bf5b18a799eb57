/*
 * An empty composable body, shared through one static instance. It emits nothing and only honours
 * Compose's request to skip.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PreviewBoundsLambda implements Function2 {
    public static final PreviewBoundsLambda instance = new PreviewBoundsLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        // The flags are unboxed through Number, so any numeric box is accepted. A null o2 throws
        // NullPointerException.
        invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Renders nothing. It calls r.skipToGroupEnd() only if (i & 3) == 2 and r.getSkipping() is true.
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // For example, i = 6 gives 6 & 3 = 2 and reaches the skipping check, while i = 7 gives 3
        // and does nothing.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
            if (r.getSkipping()) r.skipToGroupEnd();
        }
    }
}
