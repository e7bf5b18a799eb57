/*
 * Records a tracking event for the session's initial pane whenever it is invoked with a
 * RegistrationMode. invoke builds a fresh handler and runs invokeSuspend on it immediately.
 * Because create discards the payload, the event depends only on the owner's initial state and the
 * constant 25 passed to Yh.n.
 */
package dordevik.flow;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class ErrorEventHandler extends kr.j_2 implements Function2 {
    public final MediaSessionImpl owner;

    public ErrorEventHandler(MediaSessionImpl owner, ir.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        return new ErrorEventHandler(this.owner, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke((RegistrationMode) value, (ir.c_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        MediaSessionImpl session = this.owner;
        session.eventTracker.b(new Yh.n(session.initialState.pane, 25));
        return dr.D_2.a;
    }

    public final Object invoke(RegistrationMode payload, ir.c_2 completion) {
        ErrorEventHandler handler = (ErrorEventHandler) create(payload, completion);
        dr.D_2 unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
