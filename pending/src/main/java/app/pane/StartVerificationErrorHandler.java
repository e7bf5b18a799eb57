/*
 * Logs a Throwable passed to it as an error starting verification: create stores the throwable on
 * a fresh instance, and invokeSuspend passes it with the controller's errorLogger, uiState and
 * LOG_TAG to ErrorLogging.logError. Nothing is rethrown; each call returns the unit value.
 */
package app.pane;

import app.logging.ErrorLogging;
import dr.D_2;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

public final class StartVerificationErrorHandler extends kr.j_2 implements Function2 {


    public final VerificationFlowController controller;
    public Object error;

    public StartVerificationErrorHandler(VerificationFlowController flowController, ir.c_2 completion) {
        super(2, completion);
        this.controller = flowController;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 completion) {
        StartVerificationErrorHandler handler =
                new StartVerificationErrorHandler(this.controller, completion);
        // Kept in a field because invokeSuspend receives only the unit value, not the throwable.
        handler.error = obj;
        return handler;
    }

    public final Object invoke(Throwable throwable, ir.c_2 completion) {
        StartVerificationErrorHandler handler =
                (StartVerificationErrorHandler) create(throwable, completion);
        D_2 unit = D_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Throwable throwable = (Throwable) this.error;
        jr.a_2 suspended = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(result);
        VerificationFlowController flowController = this.controller;
        // uiState is read from the controller when the error is handled, not when the handler was
        // created.
        ErrorLogging.logError(flowController.errorLogger, "Error starting verification", throwable,
                flowController.uiState, VerificationFlowController.LOG_TAG);
        return D_2.a;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((Throwable) p1, (ir.c_2) p2);
    }
}
