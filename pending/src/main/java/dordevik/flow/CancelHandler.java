package dordevik.flow;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Handles a RegistrationMode event by relaunching the auth flow for its auth session.
 */
public final class CancelHandler extends kr.j_2 implements Function2 {
    public final MediaSessionImpl owner;

    public Object cancelAction;

    public CancelHandler(MediaSessionImpl owner, ir.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke((RegistrationMode) value, (ir.c_2) completion);
    }

    @Override
    public final ir.c_2 create(Object event, ir.c_2 completion) {
        CancelHandler handler = new CancelHandler(this.owner, completion);
        // The event is kept on the copy because invokeSuspend reads it from this field.
        handler.cancelAction = event;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegistrationMode payload = (RegistrationMode) this.cancelAction;
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        // The flow is relaunched only when authSession.a() is false; otherwise nothing happens.
        if (!payload.authSession.a()) {
            this.owner.launchAuthFlow(payload.authSession);
        }
        return dr.D_2.a;
    }

    public final Object invoke(RegistrationMode payload, ir.c_2 completion) {
        CancelHandler handler = (CancelHandler) create(payload, completion);
        dr.D_2 unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
