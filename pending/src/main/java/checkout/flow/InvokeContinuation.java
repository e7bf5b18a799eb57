package checkout.flow;

import coroutines.Continuation;

import continuations.BaseContinuationImpl;

public final class InvokeContinuation extends BaseContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public final SuspendFlow function;
    public int label;

    public InvokeContinuation(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.function = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering the function with this continuation; the
        // lower bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(this);
    }
}
