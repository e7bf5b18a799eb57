/*
 * Composable body that draws one of two images through app.ui4.M0_2.a. It picks both the image
 * resource and its description string by showBadge and passes width through. The changed bits
 * decide skipping as in the other lambdas, so changed 2 skips to the group's end and draws nothing.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.support.W4_2;
import app.ui.support.Y4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoImageLambda implements Function2 {
    public final boolean showBadge;
    public final long width;

    public LogoImageLambda(boolean showBadge, long width) {
        this.showBadge = showBadge;
        this.width = width;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            boolean showBadge = this.showBadge;
            // Both resource choices switch on the same showBadge value, so the image and its
            // description always agree.
            int descriptionRes = showBadge ? 2131952202 : 2131952448;
            app.ui4.M0_2.a(W4_2.a(showBadge ? 2131231329 : 2131231361, composer, 0), Y4_2.d(composer, descriptionRes), null, this.width, composer, 8, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
