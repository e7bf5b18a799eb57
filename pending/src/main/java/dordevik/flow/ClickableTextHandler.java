/*
 * Handles a tap on clickable text for the owning session. invoke creates a fresh handler carrying
 * clickedText and runs invokeSuspend directly, without keeping the scope argument. invokeSuspend
 * first tracks an event when the resolver yields an "eventName" value from the text. It then
 * either hands a network URL to session.setState, or matches the text against the ClickableText
 * entries and acts on the match.
 */
package dordevik.flow;

import Gi.F0_2;
import Gi.T2_2;
import Gi.W_2;
import Gi.c0_2;
import Rs.x0_2;
import android.webkit.URLUtil;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest$Pane;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;
import app.generated.U8_2;

public final class ClickableTextHandler extends kr.j_2 implements Function2 {
    public final MediaSessionImpl owner;

    public final String clickedText;

    public ClickableTextHandler(MediaSessionImpl owner, String clickedText, ir.c_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.clickedText = clickedText;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        return new ClickableTextHandler(this.owner, this.clickedText, completion);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 completion) {
        ClickableTextHandler handler = (ClickableTextHandler) create(coroutineScope, completion);
        dr.D_2 unit = dr.D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        MediaSessionImpl session = this.owner;
        Ti.f_2 resolver = session.uriUtils;
        FinancialConnectionsSessionManifest$Pane pane = session.initialState.pane;
        String text = this.clickedText;
        // Tracking happens before any URL handling. A network URL from which a name can be
        // extracted is therefore both tracked and passed on to setState.
        String eventName = resolver.b(text, "eventName");
        if (eventName != null) {
            session.eventTracker.b(new Yh.n(eventName, pane));
        }
        if (!URLUtil.isNetworkUrl(text)) {
            // This is a linear search in entry order. The first entry whose value resolver.a
            // accepts for this text wins, and next stays null if none does.
            Iterator<ClickableText> iterator = ClickableText.getEntries().iterator();
            ClickableText next;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                if (resolver.a(((ClickableText) next).getValue(), text)) {
                    break;
                }
            }
            if (next != null) {
                switch (next) {
                    case DATA:
                        // Reads the current state from the store and invokes its payload. A null
                        // payload, or a null anywhere along authSession.j.a.b.e, ends the DATA
                        // case without dispatching anything.
                        RegistrationMode authState = (RegistrationMode) ((AuthState2) ((x0_2) session.stateStore.a).getValue()).payload.invoke();
                        F0_2 authSession = authState != null ? authState.authSession : null;
                        if (authSession != null) {
                            c0_2 info = authSession.j;
                            W_2 action = null;
                            T2_2 body = info != null ? info.a : null;
                            if (body != null) {
                                Gi.J_2 target = body.b;
                                if (target != null) {
                                    action = target.e;
                                }
                            }
                            if (action != null) {
                                // Reached only when the whole chain from the payload down to the
                                // action is non-null. The action then goes to the action handler
                                // together with the initial pane.
                                vi.s_2 router = session.actionHandler;
                                vi.e_2 event = new vi.e_2(action);
                                ((vi.t_2) router).invoke(event, pane);
                                break;
                            }
                        }
                        break;
                    // Every matched entry other than DATA throws D6.H_2, so adding a ClickableText
                    // entry needs its own case here.
                    default:
                        throw new D6.H_2();
                }
            } else {
                // Text that matches no entry is only logged, with a null second argument, and the
                // method still returns normally.
                session.logger.b("Unrecognized clickable text: ".concat(text), null);
            }
        } else {
            // Network URLs skip entry matching entirely. They go straight into a new state built
            // from the text and the constant 6.
            session.setState(new U8_2(text, 6));
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke((Os.D_2) value, (ir.c_2) completion);
    }
}
