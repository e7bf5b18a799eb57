/*
 * Calls I_2.a on its handle once each time it is invoked as a two-argument lambda; create copies
 * only the handle, and invoke runs the body at once and returns the unit value.
 */
package app.pane;

import Os.D_2;
import T1.I_2;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class ShutdownLambda extends kr.j_2 implements Function2 {


    public final I_2 shutdownHandle;

    public ShutdownLambda(I_2 handle, ir.c_2 completion) {
        super(2, completion);
        shutdownHandle = handle;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 completion) {
        // The scope argument is dropped; only the handle carries over to the new instance.
        return new ShutdownLambda(this.shutdownHandle, completion);
    }

    public final Object invoke(D_2 scope, ir.c_2 completion) {
        ShutdownLambda lambda = (ShutdownLambda) create(scope, completion);
        dr.D_2 unit = dr.D_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        I_2.a(this.shutdownHandle);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((D_2) p1, (ir.c_2) p2);
    }
}
