// Stand-in for the owner of a suspending execute in a Stripe paymentsheet later than the served
// 20.47.3, whose frame is StateMachineContinuation; its body is in no file, so it stays
// abstract; the frame re-enters it through the static accessor, which hands on to it.
package app.ui2;

import kotlin.coroutines.Continuation;

public abstract class CallbackKey {
    public abstract Object execute(Continuation<?> continuation);

    public static Object execute(CallbackKey owner, Continuation<?> continuation) {
        return owner.execute(continuation);
    }
}
