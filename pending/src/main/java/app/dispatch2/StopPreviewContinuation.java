/*
 * Keeps the suspended state of CaptureRequestPipeline.stopPreview. The index, pipeline$0, requests
 * and request fields hold its locals while it waits.
 */
package app.dispatch2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopPreviewContinuation extends ContinuationImpl {
    public Object data;
    public int index;
    public CaptureRequestPipeline pipeline$0;
    public List requests;
    public CaptureRequest request;
    public int state;
    public final CaptureRequestPipeline this$0;

    public StopPreviewContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Records the result in data and raises the sign bit of state before calling stopPreview again
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.stopPreview(null, 0, null, this);
    }
}
