/*
 * A stateless composable body, exposed as a single shared instance, that draws nothing and only
 * respects a skip request.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda instance = new PreviewContentLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        // Accepts any Number as the flags. A non-Composer first argument throws
        // ClassCastException.
        invoke((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing. Only when (i & 3) == 2 and r.getSkipping() holds does it call r.skipToGroupEnd().
     */
    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // For example, i = 3 gives 3 & 3 = 3, not 2, so skipToGroupEnd() is never reached.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer r = (androidx.compose.runtime.Composer) composer;
            if (r.getSkipping()) r.skipToGroupEnd();
        }
    }
}
