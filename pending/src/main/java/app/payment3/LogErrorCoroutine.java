/*
 * Coroutine body that posts a captured error as a FailedResult, with a captured analytics map,
 * through ControllerCallbackWrapper.postResult. create copies the wrapper, error and map into a
 * new instance for the given completion. The typed invoke runs that copy's invokeSuspend with
 * Unit, which posts once and returns without suspending.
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

public final class LogErrorCoroutine extends SuspendLambda implements Function2 {
   public final ControllerCallbackWrapper this$0;
   public final Throwable $error;
   public final Map $analytics;

   public LogErrorCoroutine(ControllerCallbackWrapper $receiver, Throwable $error, Map $analytics, Continuation continuation) {
      super(2, continuation);
      this.this$0 = $receiver;
      this.$error = $error;
      this.$analytics = $analytics;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LogErrorCoroutine(this.this$0, this.$error, this.$analytics, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((LogErrorCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before the error is posted.
      ResultChecks.throwOnFailure($result);
      // The intent argument is null and the analytics map is forwarded; 2 is a fixed argument
      // passed as-is.
      ControllerCallbackWrapper.postResult(this.this$0, new FailedResult(this.$error), null, this.$analytics, 2);
      return Unit.INSTANCE;
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
