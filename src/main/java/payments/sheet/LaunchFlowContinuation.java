/*
 * Tracks the step label and resume value so that a suspended SheetHandler.launch call can
 * continue.
 */
package payments.sheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchFlowContinuation extends ContinuationImpl {
    public final SheetHandler owner;
    public int label;
    public Object result;

    public LaunchFlowContinuation(SheetHandler sheetHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // launch is re-entered with nulls and this frame; the flagged label indicates a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.launch(null, null, this);
    }
}
