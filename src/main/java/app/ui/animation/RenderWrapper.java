package app.ui.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.payment.state.ErrorScreen;

/**
 * The restart block of a screen's composable: when its scope is invalidated it composes the
 * screen again with the flags it was first called with. R8 merged such blocks into one class by
 * kind; the one made anywhere is kind 14, an error screen's.
 */
public final class RenderWrapper implements Function2<Composer, Integer, Unit> {
    public final Object target;
    public final int changed;
    public final int kind;

    public RenderWrapper(Object target, int changed, int kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ((ErrorScreen) target).renderWithRestart(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
