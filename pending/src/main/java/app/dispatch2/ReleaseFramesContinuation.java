/*
 * Keeps the suspended state of CaptureSessionConfigurator.releaseFrames, which saves no locals
 * besides the result.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseFramesContinuation extends ContinuationImpl {
    public Object data;
    public int state;
    public final CaptureSessionConfigurator this$0;

    public ReleaseFramesContinuation(CaptureSessionConfigurator configurator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configurator;
    }

    /**
     * Stores the result and sets the sign bit of state, then re-enters releaseFrames with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.releaseFrames(this);
    }
}
