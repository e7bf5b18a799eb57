/*
 * Runs as a coroutine-style lambda over a scope and hands off collection work without waiting for
 * it. invoke first calls create, which makes a fresh copy holding the same activity, controller,
 * source and callback and stores the scope in result. It then runs invokeSuspend once. That body
 * builds an e_2 from the captured values and wraps it with launcher in r_2 and then k_2. It passes
 * this, together with the scope, to Os.i_2.b and returns dr.D_2.a straight away.
 */
package app.navigation3;

import android.app.Activity;

import Rs.g0_2;
import Rs.k_2;
import Rs.r_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;
import oc.l_2;
import r5.y_2;
import app.navigation3.e_2;

public final class ActivityFlowCollector extends kr.j_2 implements Function2 { // app.navigation3.ActivityFlowCollector
    public final Function1 callback ;
    public final Activity activity;
    public final g0_2 launcher;
    public final l_2 controller;
    public final y_2 source ;
    /**
     * Holds the scope given to create; invokeSuspend casts it back to Os.D_2, so it must be set
     * before invokeSuspend runs.
     */
    public Object result;

    public ActivityFlowCollector(g0_2 flow, Activity activity, l_2 navControllerHolder, y_2 source, Function1 callback, ir.c_2 continuation) {
        super(2, continuation);
        this.launcher  = flow;
        this.activity = activity;
        this.controller  = navControllerHolder;
        this.source  = source;
        this.callback  = callback;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        ActivityFlowCollector navControllerHolder = new ActivityFlowCollector(this.launcher, this.activity, this.controller, this.source, this.callback, continuation);
        navControllerHolder.result = obj;
        return navControllerHolder;
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        // Each call gets its own instance, so every run keeps its own scope in result while the
        // captured fields stay the same.
        return ((ActivityFlowCollector) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((Os.D_2) scope, (ir.c_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Os.D_2 coroutineScope = (Os.D_2) this.result;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b($result);
        // The e_2 is built at run time from the fields, so each run gets a new one.
        e_2 navControllerHolder = new e_2(this.activity, this.controller, this.source , this.callback , null);
        Os.i_2.b(coroutineScope, null, null, new k_2(new r_2(this.launcher, navControllerHolder, 2), null), 3);
        return dr.D_2.a;
    }
}
