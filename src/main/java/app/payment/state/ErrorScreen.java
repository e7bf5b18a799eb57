/*
 * Base for error screens: subclasses supply the composable Content and an error spec, and
 * renderWithRestart wraps Content in a restartable group. close does nothing unless a subclass
 * overrides it.
 */
package app.payment.state;

import java.io.Closeable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.animation.RenderWrapper;

public abstract class ErrorScreen implements Closeable {
    public final void renderWithRestart(Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1050066964);
        // Adds 32 when this screen changed, else 16. With changed 0 and no change, flags is 16,
        // and 16 & 0x13 is 16, not 18, so Content runs with flags & 0x7e.
        int flags = (composerImpl.changed(this) ? 32 : 16) | changed;
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Content(composerImpl, flags & 0x7e);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderWrapper(this, changed, 14));
        }
    }

    @Override
    public void close() {}

    public abstract void Content(Composer composer, int changed);

    public abstract Rs.v0_2 getErrorSpec();
}
