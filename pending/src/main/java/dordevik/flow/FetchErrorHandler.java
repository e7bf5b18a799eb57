/*
 * Reports a failure from fetching the payload or posting the auth session through the owning
 * session's error handler. create stores the throwable in error, and invoke runs invokeSuspend on
 * that new instance immediately. Unlike the authentication error path, the throwable is passed on
 * without wrapping, together with the initial pane and true.
 */
package dordevik.flow;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class FetchErrorHandler extends kr.j_2 implements Function2 {
    public final MediaSessionImpl owner;

    /**
     * Only create writes this field, and it must hold a Throwable by the time invokeSuspend casts
     * it.
     */
    public Object error;

    public FetchErrorHandler(MediaSessionImpl owner, ir.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        FetchErrorHandler handler = new FetchErrorHandler(this.owner, completion);
        handler.error = value;
        return handler;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke((Throwable) value, (ir.c_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable throwable = (Throwable) this.error;
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        MediaSessionImpl session = this.owner;
        ci.H_2 errorHandler = session.errorHandler;
        FinancialConnectionsSessionManifest$Pane pane = session.initialState.pane;
        ((ci.r0_2) errorHandler).invoke("Error fetching payload / posting AuthSession", throwable, pane, true);
        return dr.D_2.a;
    }

    public final Object invoke(Throwable throwable, ir.c_2 completion) {
        FetchErrorHandler handler = (FetchErrorHandler) create(throwable, completion);
        dr.D_2 unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
