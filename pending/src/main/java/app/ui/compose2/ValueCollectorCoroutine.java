package app.ui.compose2;

import Os.D_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import app.compose.d0_2;

/**
 * Coroutine body that reads the state's current value once and hands it to block. It has no
 * suspension points.
 */
public final class ValueCollectorCoroutine extends kr.j_2 implements Function2 {

    public final Function1 block;
    public final d0_2 state;

    public ValueCollectorCoroutine(Function1 function1, d0_2 mutableState, ir.c_2 continuation) {
        super(2, continuation);
        this.block = function1;
        this.state = mutableState;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new ValueCollectorCoroutine(block, state, continuation);
    }

    /**
     * Runs the body directly on a fresh copy, so block has run before this returns. The result is
     * always the unit value.
     */
    public final Object invoke(D_2 coroutineScope, ir.c_2 continuation) {
        ValueCollectorCoroutine valueCollectorCoroutine = (ValueCollectorCoroutine) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        valueCollectorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        Object value = state.getValue();
        block.invoke(value);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((D_2) obj, (ir.c_2) obj2);
    }
}
