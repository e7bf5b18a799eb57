/*
 * Keeps the suspended state of ImageCaptureController.captureStill. Only data and label are saved,
 * so the method keeps no locals of its own here.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureStillContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final ImageCaptureController this$0;

    public CaptureStillContinuation(ImageCaptureController controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }

    /**
     * Records the result and sets the sign bit of label before re-entering captureStill with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.captureStill(null, null, this);
    }
}
