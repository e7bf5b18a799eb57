/*
 * Carries the step label and resume value so that a suspended SheetController.init call can
 * continue.
 */
package payments.sheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitFlowContinuation extends ContinuationImpl {
    public final SheetController owner;
    public int label;
    public Object result;

    public InitFlowContinuation(SheetController sheetController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the top bit set, init is re-entered with a null argument and continues from this
        // frame's saved step.
        this.label |= Integer.MIN_VALUE;
        return SheetController.init(this.owner, null, this);
    }
}
