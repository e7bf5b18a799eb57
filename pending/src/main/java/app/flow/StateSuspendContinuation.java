/*
 * Holds the state of a suspended FlowCoordinator.handleState call. On resume it records the
 * result, sets the top bit of continuationState, and calls handleState again with owner, this, and
 * null or false for every other argument.
 */
package app.flow;

import app.checkout.CheckoutState;
import app.model.SheetResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateSuspendContinuation extends ContinuationImpl {
   public boolean flagA;
   public boolean flagB;
   public int index;
   public CheckoutState result;
   public SheetResult pending;
   public final FlowCoordinator owner;
   public Object resultValue;
   public ControllerInfoEntry sheet;
   public int continuationState;

   public StateSuspendContinuation(FlowCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.resultValue = resultValue;
      // Only the top bit changes, so, for example, a state of 2 becomes -2147483646.
      this.continuationState |= Integer.MIN_VALUE;
      return FlowCoordinator.handleState(this.owner, null, null, false, null, this);
   }
}
