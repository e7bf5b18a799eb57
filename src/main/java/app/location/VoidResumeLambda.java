/*
 * Function adapter that resumes the stored continuation with Unit whenever it is invoked.
 */
package app.location;

import ir.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidResumeLambda implements Function1 {
    public final j_2 continuation;

    public VoidResumeLambda(j_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Void) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Void aVoid) {
        j_2 continuation = this.continuation;
        // The Void argument is ignored; the coroutine only needs the signal.
        continuation.resumeWith(Unit.INSTANCE);
    }
}
