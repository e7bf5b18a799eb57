/*
 * Resumes a suspended CloudSearchRequest.poll by storing the resumed value, setting the label's
 * sign bit and calling poll again with its owner and itself; poll's result is returned unwrapped.
 */
package app.screens;

import continuations.ContinuationImpl;

public final class PollingResultContinuation extends ContinuationImpl {
	public final CloudSearchRequest owner;
	public Object result;
	public int label;

	public PollingResultContinuation(CloudSearchRequest owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return CloudSearchRequest.poll(this.owner, this);
	}
}
