/*
 * Coroutine body that sends any Kh.a_2 event through the executor and factory held in an Ha.m.
 * Unlike the analytics variant, it never reads parameters from the event and always passes the
 * shared v_2.a map. create copies state and event per launch, and invoke runs the body once,
 * returning Unit.
 */
package app.payment2;

import er.v_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bridge7.d5_2;

public final class SendEventCoroutine extends SuspendLambda implements Function2 {
    public final Ha.m state;
    /**
     * Typed as the interface, so there is no getParams to call on it.
     */
    public final Kh.a_2 event;

    public SendEventCoroutine(Ha.m state, Kh.a_2 event, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendEventCoroutine(this.state, this.event, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        SendEventCoroutine coroutine = (SendEventCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of the body is ignored; Unit is returned whatever the send does.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Ha.m state = this.state;
        ((Kh.p_2) state.b).a(((Kh.c_2) state.c).a(this.event, v_2.a));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}
