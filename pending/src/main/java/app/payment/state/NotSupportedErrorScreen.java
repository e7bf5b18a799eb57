/*
 * A singleton error screen that draws one fixed message inside a restartable Compose group and
 * exposes an error spec built once from NotSupportedContent. All instances compare equal, share a
 * constant hash and print as NotSupportedError, so the type alone identifies this error.
 */
package app.payment.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.bacs.ComposableWrapper;

import app.ui.support.N6_2;
import app.ui.support.U4_2;

public final class NotSupportedErrorScreen extends ErrorScreen {
    public static final NotSupportedErrorScreen INSTANCE = new NotSupportedErrorScreen();
    public static final Rs.f0_2 errorSpec = N6_2.i(new ErrorSpecFactory(NotSupportedContent.INSTANCE));

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1269428933);
        int flags;
        // When the caller left bits 1 and 2 of changed clear, they are filled in from
        // composerImpl.f: 4 if it returns true, else 2. For example, changed 0 with a true result
        // gives flags 4.
        if ((changed & 6) == 0) {
            flags = (composerImpl.f(Q0.B_2.a) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // With flags 4, flags & 3 is 0, not 2, so the second argument is true; only bits 1 to 3
        // (flags & 0xe) go on to ErrorMessage.
        if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
            // Shows the "not supported" message from the string resources
            ErrorViews.ErrorMessage(U4_2.b(2131952588), composerImpl, flags & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Hands the scope a ComposableWrapper holding this screen and the original changed
            // value, not the computed flags.
            scope.d = new ComposableWrapper(this, changed, 14);
        }
    }

    @Override
    public final Rs.v0_2 getErrorSpec() {
        return errorSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotSupportedErrorScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -248362460;
    }

    @Override
    public final String toString() {
        return "NotSupportedError";
    }
}
