/*
 * Suspend block that reports a back press on the nav bar for one pane. create copies owner and
 * pane into a fresh instance bound to the new continuation. invoke builds such a copy and runs its
 * body at once. The body sends a click.nav_bar.back event through the owner's event sender, with
 * the encoded pane name under the key pane.
 */
package app.session.state;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane;

import app.analytics.ClickEvent;
import app.analytics.EventSender;
import app.analytics.PaneNames;
import app.ui.support.PayloadMapper;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class BackNavSuspend extends kr.j_2 implements Function2 {
    public final Pane pane;
    public final SessionController owner;

    /**
     * Arity 2 is passed up, matching the two arguments of invoke.
     */
    public BackNavSuspend(SessionController sessionController, Pane pane, ir.c_2 continuation) {
        super(2, continuation);
        this.pane = pane;
        this.owner = sessionController;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new BackNavSuspend(this.owner, this.pane, continuation);
    }

    /**
     * The body runs synchronously on a fresh copy, not on this instance, and the completion value
     * is returned whatever invokeSuspend gave back.
     */
    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        BackNavSuspend backNavSuspend = (BackNavSuspend) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        backNavSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Pane pane = this.pane;
        // A null pane sends no event, but the block still completes with the same value.
        if (pane != null) {
            EventSender eventSender = this.owner.events;
            String paneName = PaneNames.encode(pane);
            // The payload is built from a single pair, key pane, whose value is the PaneNames
            // encoding rather than the pane itself.
            fr.e_2 payload = PayloadMapper.toPayload(er.B_2.b(new Pair<>("pane", paneName)));
            eventSender.send(new ClickEvent("click.nav_bar.back", payload, true));
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped Function2 entry: it casts both arguments and delegates, so an argument of the
        // wrong type fails with ClassCastException.
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
