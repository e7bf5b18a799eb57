package app.payment.bridge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import parcel.creators.ContentBlock;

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
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the low two bits of i are 2 and the composer is skipping. Then
        // skipToGroupEnd replaces render.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        this.content.render(composer, 8);
    }
}
