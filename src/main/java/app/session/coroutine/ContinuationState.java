/*
 * Continuation state for ControllerBinderInterface.awaitResult: on resume it stores the result,
 * flags label and re-enters awaitResult with its owner and itself.
 */
package app.session.coroutine;

public final class ContinuationState extends kr.c_2 {
    public int label;
    public final ControllerBinderInterface owner;
    public Object result;

    public ContinuationState(ControllerBinderInterface controllerBinderInterface, kr.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = controllerBinderInterface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit. For example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return ControllerBinderInterface.awaitResult(this.owner, this);
    }
}
