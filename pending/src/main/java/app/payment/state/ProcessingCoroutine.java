package app.payment.state;

import dialogs.Dismisser;
import kotlin.jvm.functions.Function2;
import app.bridge7.d5_2;

/**
 * Coroutine body that dismisses the held interactor once, with no suspension point.
 */
public final class ProcessingCoroutine extends kr.j_2 implements Function2 {
    public final Dismisser interactor;

    public ProcessingCoroutine(Dismisser dismisser, ir.c_2 continuation) {
        super(2, continuation);
        this.interactor = dismisser;
    }

    @Override
    public final ir.c_2 create(Object obj, ir.c_2 continuation) {
        // Each create call builds a new instance bound to the given continuation, so one instance
        // is never reused across runs.
        return new ProcessingCoroutine(this.interactor, continuation);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        // Builds a fresh instance and runs its body at once, on the caller's stack.
        return ((ProcessingCoroutine) create(coroutineScope, continuation)).invokeSuspend(dr.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // This is the only effect of the body, and every path returns the same completion value.
        Dismisser.dismiss(this.interactor);
        return dr.D_2.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((Os.D_2) obj, (ir.c_2) obj2);
    }
}
