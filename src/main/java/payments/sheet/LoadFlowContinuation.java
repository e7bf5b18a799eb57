/*
 * Saves the mode, customer session, resume value and step label of a suspended
 * SheetController.load call.
 */
package payments.sheet;

import zj.SheetMode;
import Os.CustomerSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFlowContinuation extends ContinuationImpl {
    public SheetMode mode;
    public final SheetController owner;
    public int label;
    public Object result;
    public CustomerSession options;

    public LoadFlowContinuation(SheetController sheetController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the label's top bit set, load is re-entered with nulls and this frame, and
        // continues from the saved step.
        this.label |= Integer.MIN_VALUE;
        return SheetController.load(this.owner, null, null, null, this);
    }
}
