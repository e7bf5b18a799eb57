/*
 * Runs as a coroutine-style lambda that sends the current state to a callback once per run. invoke
 * calls create for a fresh instance and runs invokeSuspend on it. That body reads state, pairs it
 * with source.a() in a new c_2, calls callback with it and returns dr.D_2.a without suspending.
 * create ignores its first argument, so no scope is kept.
 */
package app.navigation3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;
import r5.y_2;
import app.navigation3.c_2;
import app.compose.d0_2;

public final class FlowLauncher extends kr.j_2 implements Function2 { // app.navigation3.FlowLauncher
    public final Function1 callback;
    public final d0_2 state;
    public final y_2 source;


    public FlowLauncher(y_2 source, Function1 callback, d0_2 state, ir.c_2 completion) {
        super(2, completion);
        this.source = source;
        this.callback  = callback;
        this.state = state;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        return new FlowLauncher(this.source , this.callback, this.state, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        return ((FlowLauncher) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((Os.D_2) scope, (ir.c_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b($result);
        // state.getValue() is read when the lambda runs, not when it is built, so each run sees
        // the latest value. The cast throws ClassCastException if the held value is not an r5.i_2.
        c_2 update = new c_2(this.source.a(), (r5.i_2) this.state.getValue());

        callback.invoke(update);

        return dr.D_2.a;
    }
}
