package app.session.state;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import app.analytics.ClickEvent;
import app.analytics.EventSender;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Sends one click event for the pane; it has no suspension point and always returns unit.
 */
public final class PaneSuspend extends kr.j_2 implements Function2 {
    public final SessionController owner;
    public final Pane pane;

    public PaneSuspend(SessionController sessionController, Pane pane, ir.c_2 continuation) {
        // 2 is the arity: scope plus continuation.
        super(2, continuation);
        this.owner = sessionController;
        this.pane = pane;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new PaneSuspend(this.owner, this.pane, continuation);
    }

    /**
     * Runs the body once, synchronously, and returns unit regardless of what it produced.
     */
    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        PaneSuspend paneSuspend = (PaneSuspend) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        paneSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        EventSender eventSender = this.owner.events;
        Pane pane = this.pane;
        eventSender.send(new ClickEvent(pane, 16));
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
