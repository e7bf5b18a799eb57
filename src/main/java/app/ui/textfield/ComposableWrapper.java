package app.ui.textfield;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function2 content;

    public ComposableWrapper(Function2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object number) {
        this.invoke((Composer) composer, ((Number) number).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the group is
        // skipped and content is not called.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        // content always receives 0 as its changed mask.
        this.content.invoke(composer, 0);
    }
}
