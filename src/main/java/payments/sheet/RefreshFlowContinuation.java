/*
 * Resumes a suspended SheetController.refresh call. Unlike the sibling frames, it wraps a finished
 * value in Result.
 */
package payments.sheet;

import coroutine.ResultCalls;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFlowContinuation extends ContinuationImpl {
    public final SheetController owner;
    public int label;
    public Object result;

    public RefreshFlowContinuation(SheetController sheetController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sheetController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object refresh = this.owner.refresh(null, null, null, this);
        // The suspension marker is passed through unwrapped so the caller sees the suspension; any
        // other value is wrapped in a new Result before it is returned.
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : ResultCalls.box(refresh);
    }
}
