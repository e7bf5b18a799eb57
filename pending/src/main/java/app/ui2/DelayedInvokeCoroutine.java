/*
 * Runs as a single-step coroutine body that reads the Function0 currently held in a y1.d0_2 and
 * calls it. create binds a fresh copy to the given continuation. invoke runs that copy's
 * invokeSuspend straight away, so each run reads the holder's value at that moment. The body
 * returns dr.D_2.a, not the suspended marker.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class DelayedInvokeCoroutine extends kr.j_2 implements Function2 {
    public final y1.d0_2 state;

    public DelayedInvokeCoroutine(y1.d0_2 stateValue, ir.c_2 continuation) {
        super(2, continuation);
        this.state = stateValue;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new DelayedInvokeCoroutine(this.state, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        return ((DelayedInvokeCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        E0.h0_2 stateKey = StateKeys.KEY;
        ((Function0) this.state.getValue()).invoke();
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
