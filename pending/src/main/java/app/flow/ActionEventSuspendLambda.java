/*
 * Turns a sheet outcome into a checkout action and emits it through the emitter held by its
 * SignUtil owner, inside a coroutine. The owner and outcome are fixed at construction. create
 * copies both into a new instance bound to a new completion. invoke(CoroutineScope, Continuation)
 * builds that copy and runs its body once with Unit, and the generic invoke(Object, Object) only
 * casts its arguments and forwards to the typed one.
 */
package app.flow;

import app.checkout.BackAction;
import app.checkout.CheckoutAction;
import app.checkout.CloseAction;
import app.checkout.ErrorAction;
import app.payment.bridge.PaymentEventEmitter;
import app.payment3.SheetBack;
import app.payment3.SheetClosed;
import app.payment3.SheetFailed;
import app.payment3.SheetOutcome;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ActionEventSuspendLambda extends SuspendLambda implements Function2 {
   public final SignUtil this$0;
   public final SheetOutcome outcome;

   public ActionEventSuspendLambda(SignUtil owner, SheetOutcome outcome, Continuation completion) {
      // The 2 passed to the superclass is the lambda's arity, matching Function2 and its
      // two-argument invoke.
      super(2, completion);
      this.this$0 = owner;
      this.outcome = outcome;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ActionEventSuspendLambda(this.this$0, this.outcome, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      ActionEventSuspendLambda lambda = (ActionEventSuspendLambda)this.create(scope, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, it is rethrown here and no action is emitted.
      ResultKt.throwOnFailure(result);
      PaymentEventEmitter emitter = this.this$0.emitter;
      SheetOutcome outcome = this.outcome;
      CheckoutAction action;
      if (outcome instanceof SheetClosed) {
         action = new CloseAction(true);
      } else if (outcome instanceof SheetBack) {
         action = new BackAction(true);
      } else {
         // Anything other than SheetClosed, SheetBack or SheetFailed, null included, throws
         // NoWhenBranchMatchedException and emits nothing.
         if (!(outcome instanceof SheetFailed)) {
            throw new NoWhenBranchMatchedException();
         }
         action = new ErrorAction(((SheetFailed)outcome).error);
      }

      emitter.emit(action);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }
}
