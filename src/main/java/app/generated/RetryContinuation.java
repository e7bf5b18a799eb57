/*
 * Resumption state for RequestGuard.execute. invokeSuspend stores the result, sets the sign bit of
 * label and calls execute(null, this), so execute resumes with this object.
 */
package app.generated;

public final class RetryContinuation extends kr.c_2 {
   public RequestEntry entry;
   public kotlinx.coroutines.sync.Mutex mutex;
   public Object result;
   public int label;
   public final RequestGuard owner;

   public RetryContinuation(RequestGuard owner, kr.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
