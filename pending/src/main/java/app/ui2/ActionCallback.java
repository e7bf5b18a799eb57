/*
 * A Function0 that reports a choice from an nk.h0_2 state to callback, with the constructor's
 * classId deciding what is sent. Id 0 sends the state's field a unchanged. Any other id wraps
 * state.c in a new wk.u_2 together with two nulls and 6.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function0 {
    public final int $r8$classId;
    public final Function1 callback;
    public final nk.h0_2 state;

    public ActionCallback(Function1 callback, nk.h0_2 state, int classId) {
        this.$r8$classId = classId;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                {
                    nk.u_2 paymentMethodSelection = this.state.a;
                    this.callback.invoke(paymentMethodSelection);
                    break;
                }
            default:
                {
                    nk.h0_2 state = this.state;
                    // A fresh wk.u_2 is built on every call, so the callback never receives the
                    // same instance twice.
                    wk.u_2 paymentSelection = new wk.u_2(state.c, null, null, 6);
                    this.callback.invoke(paymentSelection);
                    break;
                }
        }
        return dr.D_2.a;
    }
}
