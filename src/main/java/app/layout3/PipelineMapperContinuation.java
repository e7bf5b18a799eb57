package app.layout3;

import app.presence.PipelineMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for PipelineMapper.emit. label records the resume point and result the resumed
 * value.
 */
public final class PipelineMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PipelineMapper mapper;

    public PipelineMapperContinuation(PipelineMapper pipelineMapper, Continuation continuation) {
        super(continuation);
        this.mapper = pipelineMapper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument, and this continuation carries the saved state.
        return this.mapper.emit(null, this);
    }
}
