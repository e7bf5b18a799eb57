/*
 * Continuation state for awaitOwner: on resume it keeps the result, flags label and calls
 * awaitOwner on parent, passing itself.
 */
package app.session.coroutine;

public final class ContinuationStateC extends kr.c_2 {
    public int label;
    public final ControllerBinderInterface parent;
    public Object result;
    /**
     * Starts as null, and this class never writes it.
     */
    public ControllerBinderInterface owner;

    public ContinuationStateC(ControllerBinderInterface controllerBinderInterface, kr.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.parent = controllerBinderInterface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept. For example, label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.parent.awaitOwner(this);
    }
}
