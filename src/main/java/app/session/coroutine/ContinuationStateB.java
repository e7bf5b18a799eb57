/*
 * Continuation state for ControllerBinderInterface.awaitLabel: on resume it stores the result,
 * flags label and calls awaitLabel with parent and itself.
 */
package app.session.coroutine;

public final class ContinuationStateB extends kr.c_2 {
    public int label;
    public final ControllerBinderInterface parent;
    public Object result;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public ControllerBinderInterface owner;

    public ContinuationStateB(ControllerBinderInterface controllerBinderInterface, kr.c_2 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.parent = controllerBinderInterface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added. For example, label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return ControllerBinderInterface.awaitLabel(this.parent, this);
    }
}
