/*
 * Continuation for the suspending ReactHostOwner.execute call. On resume it stores the result and
 * sets the top bit of suspendState to mark a resumed call. It then re-enters execute, passing
 * itself so execution continues where it stopped.
 */
package app.dorlano;

public final class SuspendInvokeContinuation extends kr.c_2 {
    public final ReactHostOwner outer;
    public Object result;
    public String tag;
    public int suspendState;

    public SuspendInvokeContinuation(ReactHostOwner owner, kr.c_2 completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return ReactHostOwner.execute(this.outer, null, false, this);
    }
}
