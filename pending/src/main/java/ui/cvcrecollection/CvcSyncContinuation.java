/*
 * Runs a two-argument coroutine body whose invokeSuspend always returns dr.D_2.a. invoke builds a
 * fresh instance through create, which copies formState and binds the new completion, then calls
 * invokeSuspend directly.
 */
package ui.cvcrecollection;

import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

// Coroutine body that passes the field's requester to T1.I_2.a when it runs.
public final class CvcSyncContinuation extends kr.j_2 implements Function2 {

    public final T1.I_2 formState;

    public CvcSyncContinuation(T1.I_2 formState, ir.c_2 completion) {
        super(2, completion);
        this.formState = formState;
    }

    @Override
    public final ir.c_2 create(Object value, ir.c_2 completion) {
        return new CvcSyncContinuation(this.formState, completion);
    }

    public final Object invoke(Os.D_2 scope, ir.c_2 completion) {
        CvcSyncContinuation continuation = (CvcSyncContinuation) create(scope, completion);
        dr.D_2 unit = dr.D_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        // d5_2.b gets the incoming result before T1.I_2.a runs, so if it throws, formState is not
        // passed on.
        d5_2.b(result);
        T1.I_2.a(this.formState);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((Os.D_2) scope, (ir.c_2) completion);
    }
}
