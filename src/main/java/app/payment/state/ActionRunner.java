/*
 * Function0 that passes the StateHolder's state to a stored Function1 callback. Either id value
 * leads to the same call. Because holder.state is final, every invoke passes the same State
 * object.
 */
package app.payment.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int $r8$classId;
    public final Function1 callback;
    public final StateHolder holder;

    public ActionRunner(Function1 function1, StateHolder stateHolder, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.holder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.callback.invoke(this.holder.state);
                break;
            default:
                this.callback.invoke(this.holder.state);
                break;
        }
        return dr.D_2.a;
    }
}
