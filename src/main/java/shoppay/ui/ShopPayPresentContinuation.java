/*
 * Coroutine frame for the controller's static present call. Besides the result and label it
 * carries a ShopPayState field. On resumption it sets label's sign bit and re-enters present with
 * the owner, a null argument and itself.
 */
package shoppay.ui;

import state.ShopPayState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShopPayPresentContinuation extends ContinuationImpl {
    public Object result;
    public final ControllerCallbackWrapper owner;
    public int label;
    public ShopPayState state;

    public ShopPayPresentContinuation(ControllerCallbackWrapper controllerCallbackWrapper, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = controllerCallbackWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ControllerCallbackWrapper.present(this.owner, null, this);
    }
}
