/*
 * Keeps the suspended state of SheetController.confirm between resumptions: the two flags, the
 * sheet state, the resume value and the step label.
 */
package payments.sheet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmFlowContinuation extends ContinuationImpl {
    public boolean isDismissed;
    public boolean isProcessing;
    public final SheetController owner;
    public int label;
    public Object result;
    public SheetState sheetState;

    public ConfirmFlowContinuation(SheetController sheetController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells confirm it is being re-entered with this frame, so it reads
        // its saved fields instead of the null arguments passed here.
        this.label |= Integer.MIN_VALUE;
        return SheetController.confirm(this.owner, null, null, null, false, false, this);
    }
}
