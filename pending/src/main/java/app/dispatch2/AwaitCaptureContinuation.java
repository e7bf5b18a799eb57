/*
 * Keeps the suspended state of the static CaptureRequestPipeline.awaitCapture. The closeable,
 * force and timeout fields carry its locals across a suspension.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitCaptureContinuation extends ContinuationImpl {
    public AutoCloseable closeable;
    public Object data;
    public boolean force;
    public int state;
    public final CaptureRequestPipeline this$0;
    public long timeout;

    public AwaitCaptureContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Because awaitCapture is static, the saved pipeline in this$0 is passed explicitly. This
     * happens after data is set and the sign bit of state is raised.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return CaptureRequestPipeline.awaitCapture(this.this$0, 0L, false, this);
    }
}
