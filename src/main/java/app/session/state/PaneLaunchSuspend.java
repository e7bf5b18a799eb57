/*
 * Suspend block run when a pane is launched. It sends a click event built from the pane, then asks
 * the owner's binder to navigate to the route that CloudIdQuery.path makes for that pane. create
 * and invoke make a fresh copy that shares owner and pane. invoke runs the body at once and
 * returns kotlin.Unit. The event goes out before navigation, so it is sent even if navigate
 * throws.
 */
package app.session.state;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import app.analytics.ClickEvent;
import app.analytics.EventSender;
import app.navigation3.NavigationController;
import app.routes.CloudIdQuery;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class PaneLaunchSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionController owner;
    public final Pane pane;

    public PaneLaunchSuspend(SessionController sessionController, Pane pane, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.owner = sessionController;
        this.pane = pane;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PaneLaunchSuspend(this.owner, this.pane, continuation);
    }

    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        PaneLaunchSuspend paneLaunchSuspend = (PaneLaunchSuspend) create(coroutineScope, continuation);
        kotlin.Unit unit = dr.D_2.a;
        // The body runs synchronously on the new copy, and Unit is returned no matter what
        // invokeSuspend yields.
        paneLaunchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        SessionController sessionController = this.owner;
        EventSender eventSender = sessionController.events;
        Pane pane = this.pane;
        // The second argument 16 is the same one PaneSuspend passes, so both classes send the same
        // kind of event for a pane.
        eventSender.send(new ClickEvent(pane, 16));
        // The route comes from the pane and a fixed second argument (no arguments); nothing is
        // popped.
        sessionController.binder.navigate(CloudIdQuery.path.invoke(pane, er.v_2.a), null);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments to a CoroutineScope and a Continuation. A mismatch throws
        // ClassCastException.
        return invoke((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
