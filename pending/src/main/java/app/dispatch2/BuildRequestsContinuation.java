/*
 * Keeps the suspended state of CaptureRequestPipeline.buildRequests. The index, list and request
 * fields carry its locals from one suspension to the next.
 */
package app.dispatch2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildRequestsContinuation extends ContinuationImpl {
    public Object data;
    public int index;
    public List list;
    public CaptureRequest request;
    public int state;
    public final CaptureRequestPipeline this$0;

    public BuildRequestsContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Saves the result in data and sets the sign bit of state, then calls buildRequests again with
     * this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.buildRequests(null, 0, 0, null, this);
    }
}
