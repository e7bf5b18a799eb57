/*
 * Continuation for PipelineMapper.emit: on resume it stores the result, sets the sign bit of
 * label, and calls emit again with a null value and this object.
 */
package uk;

import app.presence.PipelineMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final PipelineMapper owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public SuspendContinuation(PipelineMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public Object result;
}
