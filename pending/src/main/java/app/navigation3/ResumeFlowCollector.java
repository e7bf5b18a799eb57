/*
 * Coroutine-style lambda that takes a Boolean and returns its negation, boxed. create unboxes the
 * argument into value on a fresh instance, and invokeSuspend reads it back, so false yields true
 * and true yields false.
 */
package app.navigation3;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

public final class ResumeFlowCollector extends kr.j_2 implements Function2 { // app.navigation3.ResumeFlowCollector
    public boolean value;

    public ResumeFlowCollector(int arity, ir.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        ResumeFlowCollector launcher = new ResumeFlowCollector(2, completion);
        // Unboxing throws NullPointerException on a null argument and ClassCastException on any
        // non-Boolean argument.
        launcher.value = ((Boolean) value).booleanValue();
        return launcher;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return invoke(((Boolean) value).booleanValue(), (ir.c_2) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean current = this.value;
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        return Boolean.valueOf(!current);
    }

    public final Object invoke(boolean flag, ir.c_2 continuation) {
        return ((ResumeFlowCollector) create(Boolean.valueOf(flag), continuation)).invokeSuspend(dr.D_2.a);
    }
}
