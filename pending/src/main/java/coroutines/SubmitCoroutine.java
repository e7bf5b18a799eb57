/*
 * A coroutine body that reports one analytics event. It builds a request from the event and the
 * event's params with the state's request factory, then hands that request to the state's
 * reporter. create makes a fresh instance bound to a new continuation, and the typed invoke runs
 * that instance's invokeSuspend directly with Unit. The body returns Unit without ever returning
 * the suspended marker, so it completes in one step.
 */
package coroutines;

import app.bridge7.ResultKt;
import app.content.EventReporter;
import app.content.EventRequestFactory;
import app.payment2.AnalyticsEvent;
import base.Unit;
import continuation.Continuation;
import coroutineimpl.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import scopes.CoroutineScope;

public final class SubmitCoroutine extends ContinuationImpl implements Function2 {
    public final SubmitState state;
    public final AnalyticsEvent event;

    public SubmitCoroutine(SubmitState submitState, AnalyticsEvent analyticsEvent, Continuation continuation) {
        super(2, continuation);
        this.state = submitState;
        this.event = analyticsEvent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only state and event carry over to the new instance; the scope argument is not stored.
        return new SubmitCoroutine(this.state, this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object value, Object continuation) {
        return invoke((CoroutineScope) value, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(value);
        SubmitState submitState = this.state;
        EventReporter reporter = submitState.reporter;
        EventRequestFactory requestFactory = submitState.requestFactory;
        AnalyticsEvent analyticsEvent = this.event;
        reporter.report(requestFactory.create(analyticsEvent, analyticsEvent.getParams()));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((SubmitCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
