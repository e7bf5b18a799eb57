/*
 * Coroutine body that sends one AnalyticsEvent through the objects held in an Ha.m. It casts field
 * c to a request factory, builds a request from the event and its own params, and passes the
 * request to the executor from field b. create copies state and event into a fresh instance for
 * each launch. invoke runs the body straight through and always returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bridge7.d5_2;

public final class SendAnalyticsCoroutine extends SuspendLambda implements Function2 {
    public final Ha.m state;
    /**
     * Held until the body runs, so getParams is read at send time rather than at construction.
     */
    public final AnalyticsEvent event;

    public SendAnalyticsCoroutine(Ha.m state, AnalyticsEvent event, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.event = event;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendAnalyticsCoroutine(this.state, this.event, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        SendAnalyticsCoroutine coroutine = (SendAnalyticsCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Ha.m state = this.state;
        // state.b and state.c are cast here, so Ha.m must have been built with an executor and a
        // factory in those fields.
        Kh.p_2 requestExecutor = (Kh.p_2) state.b;
        Kh.c_2 requestFactory = (Kh.c_2) state.c;
        AnalyticsEvent event = this.event;
        // The factory receives the event together with its parameter map; the executor receives
        // the resulting request.
        requestExecutor.a(requestFactory.a(event, event.getParams()));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}
