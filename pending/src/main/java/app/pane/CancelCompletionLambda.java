package app.pane;

import Os.D_2;
import T1.o_2;
import T1.x_2;
import app.session.state.Holder;
import app.session.state.Success;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;
import q2.L1_2;
import q2.v2_2;

public final class CancelCompletionLambda extends kr.j_2 implements Function2 {

    public final Holder job;
    public final o_2 session;
    public final v2_2 callback;

    public CancelCompletionLambda(Holder combinedCompletionHolder, o_2 sessionHelper, v2_2 callbackStateUpdater, ir.c_2 completion) {
        this.job = combinedCompletionHolder;
        this.session = sessionHelper;
        this.callback = callbackStateUpdater;
        super(2, completion);
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 completion) {
        return new CancelCompletionLambda(this.job, this.session, this.callback, completion);
    }

    /**
     * Runs the body immediately on a fresh copy and returns unit whatever the body produced.
     */
    public final Object invoke(D_2 scope, ir.c_2 completion) {
        CancelCompletionLambda lambda = (CancelCompletionLambda) create(scope, completion);
        dr.D_2 unit = dr.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        // Only a Success holder does any work; any other holder leaves the session and callback
        // untouched.
        if (this.job instanceof Success) {
            ((x_2) this.session).b(true);
            v2_2 callback = this.callback;
            // The callback is optional; when it is null only the session flag is set.
            if (callback != null) {
                ((L1_2) callback).a();
            }
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((D_2) p1, (ir.c_2) p2);
    }
}
