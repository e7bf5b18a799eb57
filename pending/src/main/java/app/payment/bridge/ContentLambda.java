package app.payment.bridge;

import dr.D_2;

import kotlin.jvm.functions.Function2;

import parcel.creators.ContentBlock;

import app.compose.H_2;
import app.compose.m;

/**
 * Composable wrapper that renders the content block with flags 8 unless the composer allows
 * skipping.
 */
public final class ContentLambda implements Function2 {
    public final ContentBlock content;

    public ContentLambda(ContentBlock contentBlock) {
        this.content = contentBlock;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((m) obj, ((Number) obj2).intValue());
        return D_2.a;
    }

    public final void invoke(m composer, int i) {
        // Skipping happens only when the low two bits of i are 2 and A() returns true. Then R()
        // replaces render.
        if ((i & 3) == 2) {
            H_2 composerImpl = (H_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
                return;
            }
        }
        this.content.render(composer, 8);
    }
}
