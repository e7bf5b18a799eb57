/*
 * A suspend lambda for failures. It receives a Throwable, stores it in L$0 on a fresh instance,
 * then logs it with the message "Error retrieving payload" through the view model's logger. It
 * never suspends, so invoke finishes the work before returning Unit.
 */
package app.payment.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PayloadErrorCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final DoneViewModel receiver;

    public PayloadErrorCoroutine(DoneViewModel receiver, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call makes a new instance sharing the same receiver, so the error held in L$0
        // belongs to one invocation only.
        PayloadErrorCoroutine coroutine = new PayloadErrorCoroutine(receiver, continuation);
        coroutine.L$0 = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Throwable) o, (Continuation) o1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Throwable error = (Throwable) L$0;
        // Rethrows if the resumed result is a failure, before anything is logged.
        ResultKt.throwOnFailure(result);
        receiver.logger.b("Error retrieving payload", error);
        return Unit.INSTANCE;
    }

    public final Object invoke(Throwable error, Continuation continuation) {
        PayloadErrorCoroutine coroutine = (PayloadErrorCoroutine) create(error, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
