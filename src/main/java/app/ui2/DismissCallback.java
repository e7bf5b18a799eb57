/*
 * A Function0 that runs onDismiss and, when listener is non-null, the listener's hide, in an order
 * set by the constructor used. Id 0, with the listener first in the argument list, calls hide before
 * onDismiss; id 1 calls onDismiss first. The listener is cast to
 * DelegatingSoftwareKeyboardController, so any other non-null SoftwareKeyboardController throws
 * ClassCastException.
 */
package app.ui2;

import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int $r8$classId;
    public final Function0 onDismiss;
    public final SoftwareKeyboardController listener;

    public DismissCallback(Function0 onDismiss, SoftwareKeyboardController listener) {
        this.$r8$classId = 1;
        this.onDismiss = onDismiss;
        this.listener = listener;
    }

    public DismissCallback(SoftwareKeyboardController listener, Function0 onDismiss) {
        this.$r8$classId = 0;
        this.listener = listener;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    SoftwareKeyboardController listener = this.listener;
                    // A null listener is skipped, but onDismiss is always invoked and must be
                    // non-null.
                    if (listener != null) {
                        ((DelegatingSoftwareKeyboardController) listener).hide();
                    }
                    this.onDismiss.invoke();
                    return dr.D_2.a;
                }
            default:
                {
                    this.onDismiss.invoke();
                    SoftwareKeyboardController listener = this.listener;
                    if (listener != null) {
                        ((DelegatingSoftwareKeyboardController) listener).hide();
                    }
                    return dr.D_2.a;
                }
        }
    }
}
