/*
 * Suspend block that logs a pane.launched event for a pane together with the pane it was reached
 * from. create makes a fresh copy that shares owner, pane and referrer. invoke builds that copy,
 * runs its body at once and returns the completion value. The body builds a payload from two pairs
 * and sends it through the owner's event sender.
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

public final class PaneReferrerSuspend extends kr.j_2 implements Function2 {
    public final SessionController owner;
    public final Pane pane;
    public final Pane referrer;

    /**
     * The second Pane argument is the referrer, and it may be null.
     */
    public PaneReferrerSuspend(SessionController sessionController, Pane pane, Pane pane2, ir.c_2 continuation) {
        super(2, continuation);
        this.owner = sessionController;
        this.pane = pane;
        this.referrer = pane2;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new PaneReferrerSuspend(this.owner, this.pane, this.referrer, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        PaneReferrerSuspend paneReferrerSuspend = (PaneReferrerSuspend) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        paneReferrerSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        EventSender eventSender = this.owner.events;
        Pane referrer = this.referrer;
        // The referrer is written with its own getValue, while the pane below goes through
        // PaneNames.encode. A missing referrer becomes a null value under referrer_pane rather
        // than dropping that pair.
        String referrerValue = referrer != null ? referrer.getValue() : null;
        // The array always holds two pairs, referrer_pane first and then pane, before er.A_2.f and
        // PayloadMapper turn them into the payload.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("referrer_pane", referrerValue);
        String paneName = PaneNames.encode(this.pane);
        pairs[1] = new Pair<>("pane", paneName);
        fr.e_2 payload = PayloadMapper.toPayload(er.A_2.f(pairs));
        eventSender.send(new ClickEvent("pane.launched", payload, true));
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts both untyped arguments and delegates to the typed invoke, so a wrong type fails
        // with ClassCastException.
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
