package app.ui.textfield;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ignores its Unit argument and delegates to T1.I_2.a on the captured invoker.
 */
public final class StateFlusher extends kr.j_2 implements Function2 {
    public final T1.I_2 state;

    public StateFlusher(T1.I_2 invoker, ir.c_2 $completion) {
        super(2, $completion);
        this.state = invoker;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new StateFlusher(this.state, continuation);
    }

    public final Object invoke(dr.D_2 unit, ir.c_2 continuation) {
        // Unlike the sibling handlers, this returns whatever T1.I_2.a yields rather than Unit.
        return ((StateFlusher) create(unit, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        mb.d5_2.b(obj);
        T1.I_2 invoker = this.state;
        return T1.I_2.a(invoker);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((dr.D_2) obj, (ir.c_2) continuation);
    }
}
