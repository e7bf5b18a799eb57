/*
 * Coroutine body that looks a session key up in the shared SessionRegistry.sessions map. When an
 * entry exists, it passes owner, key and entry into a BizMessageType given to Os.i_2.a along with
 * the captured scope. create builds a fresh copy with the same key and owner and stores the scope
 * it receives, and invoke runs create and then invokeSuspend on that copy.
 */
package app.payments2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class SessionLookupCoroutine extends kr.j_2 implements Function2 {
    public final zj.r_2 sessionKey;
    public final SessionRegistry owner;
    public Object scope;

    public SessionLookupCoroutine(zj.r_2 key, SessionRegistry owner, ir.c_2 continuation) {
        super(2, continuation);
        this.sessionKey = key;
        this.owner = owner;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        SessionLookupCoroutine lookupCoroutine = new SessionLookupCoroutine(sessionKey, owner, continuation);
        lookupCoroutine.scope = obj;
        return lookupCoroutine;
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        return ((SessionLookupCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Os.D_2 coroutineScope = (Os.D_2) this.scope;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Object sessions = SessionRegistry.sessions;
        zj.r_2 sessionKey = this.sessionKey;
        SessionEntry entry = (SessionEntry) ((Map) sessions).get(sessionKey);
        // A missing key is not treated as an error: a new Os.u_2 is returned after S(null) is
        // called on it, so the caller gets a value in both cases.
        if (entry == null) {
            Os.z0 job = new Os.u_2();
            job.S(null);
            return job;
        }
        return Os.i_2.a(coroutineScope, null, null, new BizMessageType(owner, sessionKey, entry, null), 3);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
