/*
 * Keeps the suspended state of CaptureRequestPipeline.openCamera. The closeable and index fields
 * carry its locals across a suspension.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenCameraContinuation extends ContinuationImpl {
    public AutoCloseable closeable;
    public Object data;
    public int index;
    public int state;
    public final CaptureRequestPipeline this$0;

    public OpenCameraContinuation(CaptureRequestPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    /**
     * Saves the result in data and sets the sign bit of state before re-entering openCamera with
     * this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.openCamera(0, this);
    }
}
