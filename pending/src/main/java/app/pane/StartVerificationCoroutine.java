/*
 * Starts a verification as a two-argument coroutine lambda: invoke makes a fresh copy through
 * create holding the request, then runs invokeSuspend at once. That body hands the request and the
 * controller to a CloudIdQuery started in the controller's scope, so invoke returns unit before
 * the query has done any work.
 */
package app.pane;

import androidx.lifecycle.n0_2;
import dr.D_2;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class StartVerificationCoroutine extends kr.j_2 implements Function2 {


    /**
     * Supplies the scope the query is started in and is also passed into CloudIdQuery.
     */
    public final VerificationFlowController controller;
    public Object value;

    public StartVerificationCoroutine(VerificationFlowController flowController, ir.c_2 completion) {
        super(2, completion);
        this.controller = flowController;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 completion) {
        StartVerificationCoroutine coroutine = new StartVerificationCoroutine(this.controller, completion);
        // The object passed to invoke becomes the request that invokeSuspend reads back from
        // value.
        coroutine.value = obj;
        return coroutine;
    }

    /**
     * Each call builds its own instance, so every request keeps its own value field.
     */
    public final Object invoke(VerificationRequest request, ir.c_2 completion) {
        StartVerificationCoroutine coroutine = (StartVerificationCoroutine) create(request, completion);
        D_2 unit = D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        VerificationRequest request =
                (VerificationRequest) this.value;
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        VerificationFlowController flowController = this.controller;
        // Launches CloudIdQuery in the controller's n0_2.h scope and returns unit without waiting
        // for that query to finish.
        Os.i_2.b(n0_2.h(flowController), null, null, new CloudIdQuery(request, flowController, null), 3);
        return D_2.a;
    }

    /**
     * Function2 bridge: a first argument that is not a VerificationRequest fails here with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((VerificationRequest) p1, (ir.c_2) p2);
    }
}
