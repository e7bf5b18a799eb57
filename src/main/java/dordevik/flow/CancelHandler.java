/*
 * Restarts the authentication flow for a RegistrationMode payload. create stores the payload in
 * cancelAction, and invoke runs invokeSuspend on that new instance at once and returns the Unit
 * value. The launch happens only when the payload's authSession returns false from a(); otherwise
 * nothing is done.
 */
package dordevik.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class CancelHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaSessionImpl owner;

    /**
     * Only create writes this field. invokeSuspend casts it to RegistrationMode and reads
     * authSession from it, so a null here throws NullPointerException.
     */
    public Object cancelAction;

    public CancelHandler(MediaSessionImpl owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke((RegistrationMode) value, (Continuation) completion);
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        CancelHandler handler = new CancelHandler(this.owner, completion);
        handler.cancelAction = event;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RegistrationMode payload = (RegistrationMode) this.cancelAction;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(result);
        if (!payload.authSession.a()) {
            this.owner.launchAuthFlow(payload.authSession);
        }
        return dr.D_2.a;
    }

    public final Object invoke(RegistrationMode payload, Continuation completion) {
        CancelHandler handler = (CancelHandler) create(payload, completion);
        Unit unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }
}
