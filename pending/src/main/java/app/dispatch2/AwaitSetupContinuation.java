/*
 * Keeps the suspended state of CaptureRequestPipeline.awaitSetup. The pipeline field is its one
 * saved local, and label is the field whose sign bit is raised on resume.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitSetupContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public CaptureRequestPipeline pipeline;
    public final CaptureRequestPipeline this$0;

    public AwaitSetupContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Records the resumed result in data, then re-enters awaitSetup with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitSetup(this);
    }
}
