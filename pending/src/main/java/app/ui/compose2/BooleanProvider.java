package app.ui.compose2;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final boolean val$ignoreInstanceFieldAccess;
    public final boolean val$ignoreIterators;

    public BooleanProvider(boolean z, boolean z2) {
        this.val$ignoreIterators = z;
        this.val$ignoreInstanceFieldAccess = z2;
    }

    @Override
    public final Object invoke() {
        // Passes true only when both flags are true, with the result going through y1.g_2.y.
        return y1.g_2.y(this.val$ignoreIterators && this.val$ignoreInstanceFieldAccess);
    }
}
