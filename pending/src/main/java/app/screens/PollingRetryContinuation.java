package app.screens;

import continuations.ContinuationImpl;

public final class PollingRetryContinuation extends ContinuationImpl {
	public final CloudSearchRequest owner;
	public Object result;
	public int label;

	public PollingRetryContinuation(CloudSearchRequest owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.retry(this);
	}
}
