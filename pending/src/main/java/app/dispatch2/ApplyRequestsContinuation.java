/*
 * Keeps the suspended state of CaptureRequestPipeline.applyRequests so the call can resume later.
 * The index, count, list and request fields carry its locals across a suspension, and this$0 is
 * the pipeline to re-enter.
 */
package app.dispatch2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyRequestsContinuation extends ContinuationImpl {
    public Object data;
    public int index;
    public int count;
    public List list;
    public CaptureRequest request;
    public int state;
    public final CaptureRequestPipeline this$0;

    public ApplyRequestsContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Saves the resumed result in data, sets the sign bit of state, then calls applyRequests again
     * with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.applyRequests(null, 0, 0, 0, null, this);
    }
}
