package app.ui.textfield;

import kotlin.jvm.functions.Function2;

/**
 * Same effect as StateFlusher, but it takes an Os.D_2 scope argument. It returns Unit instead of
 * T1.I_2.a's result.
 */
public final class StateFlusherAlt extends kr.j_2 implements Function2 {
    public final T1.I_2 state;

    public StateFlusherAlt(T1.I_2 invoker, ir.c_2 $completion) {
        super(2, $completion);
        this.state = invoker;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new StateFlusherAlt(this.state, continuation);
    }

    public final Object invoke(Os.D_2 scope, ir.c_2 continuation) {
        // The scope only reaches create, which ignores it.
        StateFlusherAlt flusher = (StateFlusherAlt) create(scope, continuation);
        dr.D_2 unit = dr.D_2.a;
        flusher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        mb.d5_2.b(obj);
        T1.I_2 invoker = this.state;
        T1.I_2.a(invoker);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Os.D_2) obj, (ir.c_2) continuation);
    }
}
