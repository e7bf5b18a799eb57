/*
 * Coroutine body that posts a captured Throwable as a FailedResult through
 * ControllerCallbackWrapper.postResult, with no intent and no analytics. create rebinds the
 * wrapper and throwable to a new completion. The typed invoke runs that copy with Unit, and the
 * body finishes in one step.
 */
package app.payment3;

import app.bridge7.ResultChecks;

import concurrent.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class ThrowErrorCoroutine extends SuspendLambda implements Function2 {
   public final ControllerCallbackWrapper this$0;
   public final Throwable $e;

   public ThrowErrorCoroutine(ControllerCallbackWrapper $receiver, Throwable $e, Continuation continuation) {
      super(2, continuation);
      this.this$0 = $receiver;
      this.$e = $e;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ThrowErrorCoroutine(this.this$0, this.$e, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((ThrowErrorCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is posted.
      ResultChecks.throwOnFailure($result);
      // Unlike the other failure bodies, both the intent and analytics arguments are null here,
      // and 6 is passed as a fixed argument.
      ControllerCallbackWrapper.postResult(this.this$0, new FailedResult(this.$e), null, null, 6);
      return Unit.INSTANCE;
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
