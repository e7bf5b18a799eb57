/*
 * Coroutine body that reports a captured Throwable as a FailedResult through
 * ControllerCallbackWrapper.postResult, together with a captured analytics map. create copies the
 * three captures into a new instance bound to the given completion. The typed invoke runs that
 * copy's invokeSuspend with Unit, which posts once and finishes without suspending.
 */
package app.payment3;

import java.util.Map;

import app.bridge7.ResultChecks;

import concurrent.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import stdlib.Unit;

public final class FailureCoroutine extends SuspendLambda implements Function2 {
   public final ControllerCallbackWrapper this$0;
   public final Throwable $e;
   public final Map $analytics;

   public FailureCoroutine(ControllerCallbackWrapper $receiver, Throwable $e, Map $analytics, Continuation continuation) {
      super(2, continuation);
      this.this$0 = $receiver;
      this.$e = $e;
      this.$analytics = $analytics;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FailureCoroutine(this.this$0, this.$e, this.$analytics, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((FailureCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown here, so nothing is posted in that case.
      ResultChecks.throwOnFailure($result);
      // No intent is passed. The analytics map goes with the failure, and the trailing 2 is a
      // fixed argument.
      ControllerCallbackWrapper.postResult(this.this$0, new FailedResult(this.$e), null, this.$analytics, 2);
      return Unit.INSTANCE;
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
