package shoppay.ui;

import continuations.BaseContinuationImpl;

public final class ShopPayInitContinuation extends BaseContinuationImpl {
    public Object result;
    public final ControllerCallbackWrapper owner;
    public int label;

    public ShopPayInitContinuation(ControllerCallbackWrapper controllerCallbackWrapper, BaseContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = controllerCallbackWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters initialize with this continuation and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initialize(null, this);
    }
}
