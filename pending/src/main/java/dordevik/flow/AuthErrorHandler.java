/*
 * Reports an authentication failure through the owning session's error handler. create copies the
 * owner into a new instance and stores the incoming value in error. invoke(Throwable, ...) then
 * runs invokeSuspend on that new instance at once, so the throwable reaches invokeSuspend only
 * through the error field.
 */
package dordevik.flow;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class AuthErrorHandler extends kr.j_2 implements Function2 {
    public final MediaSessionImpl owner;

    /**
     * Only create writes this field. invokeSuspend casts it to Throwable, so a value of any other
     * type fails there with ClassCastException.
     */
    public Object error;

    public AuthErrorHandler(MediaSessionImpl owner, ir.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        AuthErrorHandler handler = new AuthErrorHandler(this.owner, completion);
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
        // A throwable that is already a di.e_2 is passed on unchanged. Any other is wrapped in a
        // di.h_2 tagged "PartnerAuthError" with the original message, which may be null.
        di.e_2 authException = throwable instanceof di.e_2
                ? (di.e_2) throwable
                : new di.h_2("PartnerAuthError", throwable.getMessage());
        FinancialConnectionsSessionManifest$Pane pane = session.initialState.pane;
        ((ci.r0_2) errorHandler).invoke("Error with authentication status", authException, pane, true);
        return dr.D_2.a;
    }

    public final Object invoke(Throwable throwable, ir.c_2 completion) {
        // The returned Unit-typed value is the same constant whatever the error handler does,
        // because invokeSuspend runs synchronously here and its own return value is dropped.
        AuthErrorHandler handler = (AuthErrorHandler) create(throwable, completion);
        dr.D_2 unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
