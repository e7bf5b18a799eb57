package app.session.state;

import app.collectors.ForwardingCollector;

/**
 * Keeps the resume point and result for the collector's a call.
 */
public final class SuspendCallB extends kr.c_2 {
    public int label;
    public final ForwardingCollector owner;
    public Object result;

    public SuspendCallB(ForwardingCollector forwardingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; the null argument is then read from saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
