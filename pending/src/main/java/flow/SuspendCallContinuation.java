/*
 * Resumes a suspended TaggedHolder.executeRequest call by storing the value it resumed with,
 * setting the label's sign bit, and calling executeRequest again with null arguments and itself as
 * the continuation.
 */
package flow;

import app.activity.result.TaggedHolder;

import continuations.ContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation extends ContinuationImpl {
	public final TaggedHolder holder;
	public Object result;
	public int label;

	public SuspendCallContinuation(TaggedHolder holder, ContinuationImpl completion) {
		super(completion);
		this.holder = holder;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.holder.executeRequest(null, null, this);
		// A suspension marker passes straight back; any other outcome is wrapped in a
		// ResultWrapper.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
	}
}
