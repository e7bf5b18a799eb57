/*
 * Wraps a single call to I_2.a on a captured I_2 value as a suspend lambda started in a coroutine
 * scope. create drops the scope argument and copies only the captured value. invoke creates that
 * instance and runs the body at once, returning Unit without suspending.
 */
package app.accountlookup;

import Os.CoroutineScope;
import T1.I_2;
import dr.Unit;
import ir.Continuation;
import jr.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kr.SuspendLambda;
import app.bridge7.d5_2;

public final class ManagerCoroutine extends SuspendLambda implements Function2 {

    public final I_2 manager;

    public ManagerCoroutine(I_2 dismisser, Continuation continuation) {
        super(2, continuation);
        this.manager = dismisser;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ManagerCoroutine(this.manager, continuation);
    }

    public Object invoke(Object obj, Object obj2) {
        return ((ManagerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // The static call takes the captured instance as its argument.
        I_2.a(this.manager);
        return Unit.INSTANCE;
    }
}
