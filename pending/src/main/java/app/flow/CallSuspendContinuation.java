/*
 * Holds the state of a suspended FlowCoordinator.handleRequest call. On resume it stores the
 * result, sets the top bit of continuationState, and calls handleRequest again with two nulls and
 * itself.
 */
package app.flow;

import app.state.SheetState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallSuspendContinuation extends ContinuationImpl {
   public SheetState request;
   public final FlowCoordinator owner;
   public Object resultValue;
   public int continuationState;

   public CallSuspendContinuation(FlowCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.resultValue = resultValue;
      this.continuationState |= Integer.MIN_VALUE;
      return this.owner.handleRequest(null, null, this);
   }
}
