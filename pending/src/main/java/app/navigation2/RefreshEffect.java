package app.navigation2;

import H0.a1_2;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

/**
 * Coroutine body that reports the state flag to the held callback once per run.
 */
public final class RefreshEffect extends kr.j_2 implements Function2 {
    public final StateHolder $callbackHolder;
    public final a1_2 $state;

    public RefreshEffect(StateHolder stateHolder, a1_2 state, ir.c_2 continuation) {
        super(2, continuation);
        this.$callbackHolder = stateHolder;
        this.$state = state;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        // Each start gets a fresh instance that carries the same holder and state.
        return new RefreshEffect(this.$callbackHolder, this.$state, continuation);
    }

    /**
     * Creates a fresh copy and runs its body in place with dr.D_2.a as input.
     */
    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        RefreshEffect refreshEffect = (RefreshEffect) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        refreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        StateHolder stateHolder = this.$callbackHolder;
        // A null holder makes the run do nothing, and the state is not read.
        if (stateHolder != null) {
            // The flag is read when the coroutine runs, not when it was created.
            boolean current = this.$state.c();
            stateHolder.callback.invoke(Boolean.valueOf(current));
        }
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
