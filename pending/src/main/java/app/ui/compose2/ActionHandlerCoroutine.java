/*
 * Runs one handling step for a session action inside a coroutine. A TimestampAction's value goes
 * to handler.a. A SetTitleAction's value is wrapped in a StringValueHandler and launched through
 * the store. Any other action throws an H_2. After either handled branch, onDone runs once. The
 * two-argument invoke builds a fresh instance through create and calls invokeSuspend at once, so
 * the whole body finishes inside that call.
 */
package app.ui.compose2;

import D6.H_2;

import Os.D_2;

import app.session.state.CoroutineLauncher;
import app.session.state.SessionStore;

import callbacks.StringValueHandler;

import dordevik.flow.SessionListener;
import dordevik.flow.SetTitleAction;
import dordevik.flow.TimestampAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import q2.A2_2;

public final class ActionHandlerCoroutine extends kr.j_2 implements Function2 {

    public final SessionListener action;
    public final A2_2 handler;
    public final SessionStore store;
    public final Function0 onDone;

    public ActionHandlerCoroutine(SessionListener sessionListener, A2_2 uriHandler, SessionStore sessionStore, Function0 function0, ir.c_2 continuation) {
        super(2, continuation);
        this.action = sessionListener;
        this.handler = uriHandler;
        this.store = sessionStore;
        this.onDone = function0;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new ActionHandlerCoroutine(action, handler, store, onDone, continuation);
    }

    /**
     * Returns Unit whatever invokeSuspend returns; an H_2 thrown by the body reaches the caller
     * unchanged.
     */
    public final Object invoke(D_2 coroutineScope, ir.c_2 continuation) {
        ActionHandlerCoroutine actionHandlerCoroutine = (ActionHandlerCoroutine) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        actionHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        SessionListener sessionListener = action;
        if (sessionListener instanceof TimestampAction) {
            String str = ((TimestampAction) sessionListener).value;
            handler.a(str);
        } else {
            if (!(sessionListener instanceof SetTitleAction)) {
                throw new H_2();
            }
            String str2 = ((SetTitleAction) sessionListener).value;
            SessionStore sessionStore = store;
            // The store must also be a CoroutineLauncher, or this cast throws ClassCastException.
            CoroutineLauncher coroutineLauncher = (CoroutineLauncher) sessionStore;
            // A null store passes the cast but fails here with NullPointerException, before
            // anything is launched.
            coroutineLauncher.getClass();
            coroutineLauncher.launch(new StringValueHandler(str2, 7));
        }
        // Runs only after a handled branch; when H_2 is thrown, onDone is skipped.
        onDone.invoke();
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((D_2) obj, (ir.c_2) obj2);
    }
}
