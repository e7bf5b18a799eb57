package app.payment.tasks;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class AlphaProvider implements Function0 {
    public final boolean player;

    public AlphaProvider(boolean player) {
        this.player = player;
    }

    @Override
    public final Object invoke() {
        // Each call makes a new float state, starting at 0 when player is true and at 1 otherwise.
        float initialValue = player ? 0.0F : 1.0F;
        return new SnapshotMutableFloatStateImpl(initialValue);
    }
}
