/*
 * Function0 that, on every invocation, creates a new snapshot mutable state compared by structural
 * equality. The state is seeded from two booleans fixed at construction, so each call gives a
 * separate state object with the same starting value.
 */
package app.ui.compose2;

import androidx.compose.runtime.SnapshotStateKt;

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
        // A state that holds true only when both flags are true.
        return SnapshotStateKt.mutableStateOf(this.val$ignoreIterators && this.val$ignoreInstanceFieldAccess, SnapshotStateKt.structuralEqualityPolicy());
    }
}
