/*
 * Coroutine frame for the controller's initialize call. On resumption it saves the result, sets
 * label's sign bit to mark the call as resumed, and re-enters initialize with a null first
 * argument and itself.
 */
package shoppay.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopPayInitContinuation extends ContinuationImpl {
    public Object result;
    public final ControllerCallbackWrapper owner;
    public int label;

    public ShopPayInitContinuation(ControllerCallbackWrapper controllerCallbackWrapper, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = controllerCallbackWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, this);
    }
}
