/*
 * Suspend lambda run for each TaskState of a CloudSearchRequest: on Failed it cancels the
 * request's current job, if one exists, and clears the job slot; every other state does nothing.
 * create copies the lambda with the incoming state, and both invoke overloads go through create
 * and then run invokeSuspend directly.
 */
package app.screens;

import kotlin.ResultKt;

import app.work.JobHolder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

public final class PollingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object state;
	public final CloudSearchRequest request;

	public PollingStateLambda(CloudSearchRequest request, Continuation completion) {
		super(2, completion);
		this.request = request;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		PollingStateLambda lambda = new PollingStateLambda(this.request, completion);
		lambda.state = value;
		return lambda;
	}

	public final Object invoke(TaskState taskState, Continuation completion) {
		PollingStateLambda lambda = (PollingStateLambda) this.create(taskState, completion);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend never suspends and always yields Unit, so invoke runs it directly and
		// returns Unit without checking for a suspension marker.
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		TaskState taskState = (TaskState) this.state;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown here, before the state is examined.
		ResultKt.throwOnFailure(result);
		if (taskState == TaskState.Failed) {
			JobHolder holder = this.request.jobHolder;
			Job job = (Job) holder.job;
			if (job != null) {
				job.cancel(null);
			}

			// The slot is cleared even when it held no job, so after any Failed state job reads
			// null.
			holder.job = null;
		}

		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object value, Object completion) {
		return invoke((TaskState) value, (Continuation) completion);
	}
}
