package tp;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import app.ui.bridge.CarouselParams;
import expo.modules.ui.SlotView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import views.ContentScope;

/** A floating toolbar's row, with or without its floating action button: the views nested in the toolbar, composed in the row; its slots are placed elsewhere. */
public final class r5_2 implements Function3 {
    public final ContentScope scope;

    public r5_2(ContentScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        this.scope.Children(new CarouselParams((RowScope) rowScope, null, null), view -> !(view instanceof SlotView), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
