/*
 * Suspend lambda that applies one ResultMarker to the ConfigBuilder. An ErrorEvent is first
 * passed, with its message and a ParcelableState from the builder's responseFlow factory, to
 * AccountEvents.dispatch. Then every marker is folded into stateValue through
 * ConfigBuilder.reduce. create stores the marker in event, and invoke runs invokeSuspend at once.
 */
package app.payment.state;

import app.account.ui.AccountEvents;
import app.flow2.DeferredFlow;
import app.payment.ErrorEvent;
import app.payment.ResultMarker;
import payment.processing.ParcelableState;
import confirmation.ConfigBuilder;
import events.EventDispatcher2;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class EventHandlerCoroutine extends kr.j_2 implements Function2 {
    public Object event;
    public final ConfigBuilder interactor;

    public EventHandlerCoroutine(ConfigBuilder configBuilder, ir.c_2 continuation) {
        super(2, continuation);
        this.interactor = configBuilder;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        EventHandlerCoroutine eventHandlerCoroutine = new EventHandlerCoroutine(this.interactor, continuation);
        eventHandlerCoroutine.event = obj;
        return eventHandlerCoroutine;
    }

    public final Object invoke(ResultMarker resultMarker, ir.c_2 continuation) {
        return ((EventHandlerCoroutine) create(resultMarker, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultMarker resultMarker = (ResultMarker) this.event;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        boolean isError = resultMarker instanceof ErrorEvent;
        ConfigBuilder configBuilder = this.interactor;
        // Only ErrorEvent markers trigger dispatch, and it runs once, before the state loop, so it
        // is not repeated when the loop retries.
        if (isError) {
            AccountEvents.dispatch((EventDispatcher2) configBuilder.eventDispatcher, ((ErrorEvent) resultMarker).message,
                    (ParcelableState) ((DeferredFlow) configBuilder.responseFlow).factory.invoke());
        }
        Rs.x0_2 stateFlow = (Rs.x0_2) configBuilder.stateValue;
        Object value;
        // Retry until the compare-and-set succeeds
        while (!stateFlow.k(value = stateFlow.getValue(), ConfigBuilder.reduce((LinkAuthState) value, resultMarker))) {
        }
        return dr.D_2.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((ResultMarker) obj, (ir.c_2) obj2);
    }
}
