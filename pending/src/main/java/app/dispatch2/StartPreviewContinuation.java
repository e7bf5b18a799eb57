/*
 * Keeps the suspended state of CaptureRequestPipeline.startPreview, which saves no locals besides
 * the result.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartPreviewContinuation extends ContinuationImpl {
    public Object data;
    public int state;
    public final CaptureRequestPipeline this$0;

    public StartPreviewContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Saves the result, sets the sign bit of state, and calls startPreview again with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.startPreview(0, this);
    }
}
