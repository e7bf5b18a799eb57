package app.ui.textfield;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ignores its Unit argument and calls T1.o_2.a on the captured state on every
 * run.
 */
public final class ValueResetter extends kr.j_2 implements Function2 {
    public final T1.o_2 state;

    public ValueResetter(T1.o_2 helper, ir.c_2 $completion) {
        super(2, $completion);
        this.state = helper;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new ValueResetter(this.state, continuation);
    }

    public final Object invoke(dr.D_2 unit, ir.c_2 continuation) {
        ValueResetter resetter = (ValueResetter) create(unit, continuation);
        dr.D_2 result = dr.D_2.a;
        // The body runs synchronously and its result is discarded, so callers always get Unit.
        resetter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        mb.d5_2.b(obj);
        T1.o_2.a(this.state);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((dr.D_2) obj, (ir.c_2) continuation);
    }
}
