/*
 * Keeps the suspended state of CaptureSessionConfigurator.prepareFrames. The two ArrayList fields
 * hold the lists it is building while it is suspended.
 */
package app.dispatch2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareFramesContinuation extends ContinuationImpl {
    public Object data;
    public ArrayList list$0;
    public ArrayList list$1;
    public int state;
    public final CaptureSessionConfigurator this$0;

    public PrepareFramesContinuation(CaptureSessionConfigurator configurator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configurator;
    }

    /**
     * Records the resumed result in data, raises the sign bit of state, and calls prepareFrames
     * again with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.prepareFrames(this);
    }
}
