package app.session.state;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * A two-argument lambda that does no work beyond the result check and always yields unit.
 */
public final class CoroutineInvoke extends kr.j_2 implements Function2 {
    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        // The argument is ignored; 2 is the arity passed to the base.
        return new CoroutineInvoke(2, continuation);
    }

    /**
     * Runs the body once, synchronously, and returns unit whatever the body returned.
     */
    public final Object invoke(Object obj, ir.c_2 continuation) {
        CoroutineInvoke coroutineInvokeCreate = (CoroutineInvoke) create(obj, continuation);
        dr.D_2 unit = dr.D_2.a;
        coroutineInvokeCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(obj, (ir.c_2) obj2);
    }

    public CoroutineInvoke(int i, ir.c_2 continuation) {
        super(i, continuation);
    }
}
