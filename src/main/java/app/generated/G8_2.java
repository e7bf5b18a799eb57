package app.generated;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.FloatingToolbarRenderer;
import expo.modules.ui.HorizontalFloatingToolbarProps;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.ContentScope;

/** Recomposes an Expo UI content with the scope, props and flags it was composed with; kind 10 is the floating toolbar. */
public final class G8_2 implements Function2 {
    public final ContentScope scope;
    public final Object props;
    public final int flags;
    public final int kind;

    public G8_2(ContentScope scope, Object props, int flags, int kind) {
        this.scope = scope;
        this.props = props;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 10) {
            FloatingToolbarRenderer.render(this.scope, (HorizontalFloatingToolbarProps) this.props, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        }
        return Unit.INSTANCE;
    }
}
