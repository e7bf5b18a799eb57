/*
 * From within a coroutine, writes a new StateUpdate into the owner view model's stateStore under
 * the key "state", built from the request and options given at construction with false as its
 * third value. create copies owner, request and options into a new instance bound to a new
 * completion, and the typed invoke builds that copy and runs its body once with Unit.
 */
package app.flow;

import app.checkout.CheckoutState;
import app.state.SheetState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateSuspendLambda extends SuspendLambda implements Function2 {
   public final CheckoutState options;
   public final FlowCoordinator owner;
   public final SheetState request;

   public StateUpdateSuspendLambda(FlowCoordinator owner, SheetState request, CheckoutState options, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.request = request;
      this.options = options;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StateUpdateSuspendLambda(this.owner, this.request, this.options, completion);
   }

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      StateUpdateSuspendLambda lambda = (StateUpdateSuspendLambda)this.create(scope, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return this.invoke((CoroutineScope)scope, (Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, it is rethrown here and the store is left
      // unchanged.
      ResultKt.throwOnFailure(result);
      this.owner.viewModel.stateStore.put(new StateUpdate(this.request, this.options, false), "state");
      return Unit.INSTANCE;
   }
}
