/*
 * A Function0 that runs onDismiss and, when listener is non-null, the listener's a, in an order
 * set by the constructor used. Id 0, with the listener first in the argument list, calls a before
 * onDismiss; id 1 calls onDismiss first. The listener is cast to q2.L1_2, so any other non-null
 * q2.v2_2 throws ClassCastException.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final int $r8$classId;
    public final Function0 onDismiss;
    public final q2.v2_2 listener;

    public DismissCallback(Function0 onDismiss, q2.v2_2 listener) {
        this.$r8$classId = 1;
        this.onDismiss = onDismiss;
        this.listener = listener;
    }

    public DismissCallback(q2.v2_2 listener, Function0 onDismiss) {
        this.$r8$classId = 0;
        this.listener = listener;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    q2.v2_2 listener = this.listener;
                    // A null listener is skipped, but onDismiss is always invoked and must be
                    // non-null.
                    if (listener != null) {
                        ((q2.L1_2) listener).a();
                    }
                    this.onDismiss.invoke();
                    return dr.D_2.a;
                }
            default:
                {
                    this.onDismiss.invoke();
                    q2.v2_2 listener = this.listener;
                    if (listener != null) {
                        ((q2.L1_2) listener).a();
                    }
                    return dr.D_2.a;
                }
        }
    }
}
