package app.session.state;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import app.analytics.ClickEvent;
import app.analytics.EventSender;
import app.navigation3.NavigationController;
import app.routes.CloudIdQuery;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Logs the pane, then navigates to the route built for it.
 */
public final class PaneLaunchSuspend extends kr.j_2 implements Function2 {
    public final SessionController owner;
    public final Pane pane;

    public PaneLaunchSuspend(SessionController sessionController, Pane pane, ir.c_2 continuation) {
        super(2, continuation);
        this.owner = sessionController;
        this.pane = pane;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new PaneLaunchSuspend(this.owner, this.pane, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        PaneLaunchSuspend paneLaunchSuspend = (PaneLaunchSuspend) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        paneLaunchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        SessionController sessionController = this.owner;
        EventSender eventSender = sessionController.events;
        Pane pane = this.pane;
        // The event is sent first, so it is recorded even if the navigation below throws.
        eventSender.send(new ClickEvent(pane, 16));
        // The route comes from the pane and a fixed second argument; the trailing null and 6 are
        // passed straight to navigate.
        NavigationController.navigate(sessionController.binder, CloudIdQuery.path.invoke(pane, er.v_2.a), null, 6);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
