/*
 * Resumes a suspended PipelineMapper.emit call by storing the resumed value, setting the label's
 * sign bit, and re-entering emit with a null value and itself; emit's return value is passed back
 * unchanged.
 */
package app.screens;

import app.presence.PipelineMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PollingStateContinuation extends ContinuationImpl {
	public final PipelineMapper mapper;
	public Object result;
	public int label;

	public PollingStateContinuation(PipelineMapper mapper, Continuation completion) {
		super(completion);
		this.mapper = mapper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.mapper.emit(null, this);
	}
}
