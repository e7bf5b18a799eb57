/*
 * Resumes a suspended TaggedHolder.executeWithRetry call by storing the value it resumed with,
 * setting the label's sign bit, and calling executeWithRetry again with null arguments and itself.
 */
package flow;

import app.activity.result.TaggedHolder;

import app.content.TextStyleState;

import app.steps.StepData;

import continuations.ContinuationImpl;

import core.ResultWrapper;

import intrinsics.CoroutineSingletons;

public final class SuspendStepContinuation extends ContinuationImpl {
	public final TaggedHolder holder;
	public Object result;
	public int label;
	/**
	 * step and textStyle are public and never assigned in this class, so the code driving this
	 * frame fills them.
	 */
	public StepData step;
	public TextStyleState textStyle;

	public SuspendStepContinuation(TaggedHolder holder, ContinuationImpl completion) {
		super(completion);
		this.holder = holder;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.holder.executeWithRetry(null, null, this);
		// A suspension marker is returned as is; any other outcome is wrapped in a ResultWrapper.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
	}
}
