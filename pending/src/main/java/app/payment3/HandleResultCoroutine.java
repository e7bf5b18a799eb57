/*
 * Coroutine body that posts a CompletedResult for the captured IntentModel through
 * ControllerCallbackWrapper.postResult. create rebinds the captured controller and intent to a new
 * completion. The typed invoke runs that copy with Unit, and the body completes in one step
 * without suspending.
 */
package app.payment3;

import app.bridge7.ResultChecks;

import concurrent.CoroutineScope;

import continuations.SuspendLambda;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import model.IntentModel;

import stdlib.Unit;

public final class HandleResultCoroutine extends SuspendLambda implements Function2 {
   public final ControllerCallbackWrapper $controller;
   public final IntentModel $stripeIntent;

   public HandleResultCoroutine(ControllerCallbackWrapper $controller, IntentModel $stripeIntent, Continuation continuation) {
      super(2, continuation);
      this.$controller = $controller;
      this.$stripeIntent = $stripeIntent;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HandleResultCoroutine(this.$controller, this.$stripeIntent, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((HandleResultCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown before anything is posted.
      ResultChecks.throwOnFailure($result);
      // The same intent goes both inside the result and as the separate intent argument. Analytics
      // are null, and 4 is a fixed argument.
      ControllerCallbackWrapper.postResult(this.$controller, new CompletedResult(this.$stripeIntent), this.$stripeIntent, null, 4);
      return Unit.INSTANCE;
   }

   @Override // kotlin.jvm.functions.Function2
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
