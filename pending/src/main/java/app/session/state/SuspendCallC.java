/*
 * Continuation state for SessionController.runSession that keeps a label and the resumed result,
 * and re-enters runSession with itself and a null first argument.
 */
package app.session.state;

public final class SuspendCallC extends kr.c_2 {
    public int label;
    public final SessionController owner;
    public Object result;

    public SuspendCallC(SessionController sessionController, kr.c_2 continuation) {
        super(continuation);
        this.owner = sessionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits. For example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return SessionController.runSession(this.owner, null, this);
    }
}
