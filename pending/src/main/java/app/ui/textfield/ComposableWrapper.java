package app.ui.textfield;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function2 content;

    public ComposableWrapper(Function2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object number) {
        this.invoke((y1.m) composer, ((Number) number).intValue());
        return dr.D_2.a;
    }

    public final void invoke(y1.m composer, int changed) {
        // When the low two bits of changed equal 2 and A() is true, R() is called and content is
        // skipped.
        if ((changed & 3) == 2) {
            app.compose.H_2 composerImpl = (app.compose.H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        // content always receives 0 as its changed mask.
        this.content.invoke(composer, 0);
    }
}
