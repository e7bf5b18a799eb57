// Stand-in for the configuration handler of a Stripe paymentsheet FlowController later than the
// served 20.47.3 (its FlowControllerConfigurationHandler): the owner of the suspending
// configuration and init-success steps whose frames are StateSuspendContinuation and
// CallSuspendContinuation. Their bodies are in no file, so they stay abstract; the first frame
// re-enters through the static accessor, which hands on to its member.
package app.flow;

import app.checkout.CheckoutState;
import app.state.SheetState;
import kotlin.coroutines.Continuation;

public abstract class FlowCoordinator {
    public abstract Object handleState(Object mode, Object configuration, boolean flag, Object callback, Continuation<?> continuation);

    public abstract Object handleRequest(SheetState request, CheckoutState options, Continuation<?> continuation);

    public static Object handleState(FlowCoordinator owner, Object mode, Object configuration, boolean flag, Object callback, Continuation<?> continuation) {
        return owner.handleState(mode, configuration, flag, callback, continuation);
    }
}
