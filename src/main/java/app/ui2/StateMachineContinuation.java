package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final CallbackKey error;
    public int label;
    public Object value;

    public StateMachineContinuation(CallbackKey triggersCallback, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.error = triggersCallback;
    }

    public final Object invokeSuspend(Object obj) {
        // Holds the resumed result so execute can read it along with label.
        this.value = obj;
        // Sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets execute find its saved label and value.
        return CallbackKey.execute(this.error, this);
    }
}
