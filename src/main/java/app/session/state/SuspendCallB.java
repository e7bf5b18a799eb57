/*
 * Continuation state for PipelineMapper.emit: when resumed it saves the result, flags label and
 * calls emit again with a null value and itself as the continuation.
 */
package app.session.state;

import app.presence.PipelineMapper;

/**
 * Keeps the resume point and result for the collector's emit call.
 */
public final class SuspendCallB extends kr.c_2 {
    public int label;
    public final PipelineMapper owner;
    public Object result;

    public SuspendCallB(PipelineMapper forwardingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits and sets only the sign bit. For example, label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
