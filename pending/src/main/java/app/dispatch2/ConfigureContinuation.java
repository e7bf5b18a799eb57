/*
 * Keeps the suspended state of CaptureSessionConfigurator.configure, with count as its one saved
 * local.
 */
package app.dispatch2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigureContinuation extends ContinuationImpl {
    public int count;
    public Object data;
    public int label;
    public final CaptureSessionConfigurator this$0;

    public ConfigureContinuation(CaptureSessionConfigurator configurator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = configurator;
    }

    /**
     * Records the resumed result in data and sets the sign bit of label, then re-enters configure
     * with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configure(this);
    }
}
