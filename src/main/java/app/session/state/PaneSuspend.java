/*
 * Suspend block that sends a click event for a pane through the owner's event sender and does
 * nothing else. create copies owner and pane into a fresh instance. invoke builds that copy, runs
 * its body at once and returns kotlin.Unit, unlike PaneLaunchSuspend, which also navigates.
 */
package app.session.state;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import app.analytics.ClickEvent;
import app.analytics.EventSender;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class PaneSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionController owner;
    public final Pane pane;

    public PaneSuspend(SessionController sessionController, Pane pane, kotlin.coroutines.Continuation continuation) {
        // Arity 2 is passed to SuspendLambda for the scope and continuation arguments.
        super(2, continuation);
        this.owner = sessionController;
        this.pane = pane;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PaneSuspend(this.owner, this.pane, continuation);
    }

    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        PaneSuspend paneSuspend = (PaneSuspend) create(coroutineScope, continuation);
        kotlin.Unit unit = dr.D_2.a;
        // The body runs immediately on the copy, and its return value is not used.
        paneSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        EventSender eventSender = this.owner.events;
        Pane pane = this.pane;
        // The pane is passed as it is, with no null check here, together with the fixed second
        // argument 16.
        eventSender.send(new ClickEvent(pane, 16));
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point that casts to a CoroutineScope and a Continuation, or throws
        // ClassCastException.
        return invoke((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
