/*
 * Keeps the suspended state of CaptureSessionConfigurator.applyTimed. The time and tiles fields
 * carry its locals between suspensions, and this$0 is the configurator to re-enter.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;

public final class ApplyTimedContinuation extends ContinuationImpl {
    public Object data;
    public int state;
    public long time;
    public final CaptureSessionConfigurator this$0;
    public Job tiles;

    public ApplyTimedContinuation(CaptureSessionConfigurator configurator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configurator;
    }

    /**
     * Saves the result in data and sets the sign bit of state before re-entering applyTimed with
     * this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.applyTimed(0L, this);
    }
}
