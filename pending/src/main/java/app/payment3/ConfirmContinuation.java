/*
 * Continuation used to resume ControllerCallbackWrapper.confirm. It records the resumed value and
 * then calls confirm again with itself as the continuation.
 */
package app.payment3;

import continuations.ContinuationImpl;

import intrinsics.CoroutineSingletons;

import stdlib.Result;

public final class ConfirmContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ControllerCallbackWrapper this$0;

   public ConfirmContinuation(ControllerCallbackWrapper this$0, ContinuationImpl continuation) {
      super(continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit of label is set on every resume before re-entry. confirm receives null for
      // its other two arguments.
      this.label |= Integer.MIN_VALUE;
      $result = ControllerCallbackWrapper.confirm(this.this$0, null, null, this);
      // A suspension marker passes straight back to the caller; any other value is wrapped in a
      // Result.
      if ($result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return $result;
      } else {
         return new Result($result);
      }
   }
}
