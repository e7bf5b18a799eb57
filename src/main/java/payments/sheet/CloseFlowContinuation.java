/*
 * Stores the step label and resume value for SheetController.close so that the suspended call can
 * be resumed.
 */
package payments.sheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseFlowContinuation extends ContinuationImpl {
    public final SheetController owner;
    public int label;
    public Object result;

    public CloseFlowContinuation(SheetController sheetController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // close is re-entered with a null argument and this frame; the flagged label makes it
        // continue from the saved step.
        return SheetController.close(this.owner, null, this);
    }
}
