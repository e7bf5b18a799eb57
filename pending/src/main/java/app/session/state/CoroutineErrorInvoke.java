package app.session.state;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Error lambda that takes a Throwable, does no work with it and always yields unit.
 */
public final class CoroutineErrorInvoke extends kr.j_2 implements Function2 {
    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new CoroutineErrorInvoke(2, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable, or this cast throws ClassCastException.
        return invoke((Throwable) obj, (ir.c_2) obj2);
    }

    /**
     * The Throwable is handed to create, which ignores it; the body runs once and unit is
     * returned.
     */
    public final Object invoke(Throwable th, ir.c_2 continuation) {
        CoroutineErrorInvoke coroutineErrorInvokeCreate = (CoroutineErrorInvoke) create(th, continuation);
        dr.D_2 unit = dr.D_2.a;
        coroutineErrorInvokeCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        return dr.D_2.a;
    }

    public CoroutineErrorInvoke(int i, ir.c_2 continuation) {
        super(i, continuation);
    }
}
