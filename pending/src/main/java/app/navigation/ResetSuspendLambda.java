/*
 * Turns a DispatchLambda into a suspend lambda taking a scope and a continuation. Each call
 * creates a fresh instance holding the same action, runs the body immediately and returns Unit.
 * The body first rethrows any failure result and otherwise invokes the action exactly once, with
 * no suspension point, so the action runs on the thread that calls invoke.
 */
package app.navigation;

import app.bridge7.ResultKt;
import app.continuations.Continuation;
import app.coroutines.CoroutineScope;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.payment.DispatchLambda;

import kotlin.jvm.functions.Function2;

public final class ResetSuspendLambda extends SuspendLambda implements Function2 {
    public final DispatchLambda $action;

    public ResetSuspendLambda(DispatchLambda dispatchLambda, Continuation continuation) {
        super(2, continuation);
        this.$action = dispatchLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetSuspendLambda(this.$action, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        ResetSuspendLambda resetSuspendLambda = (ResetSuspendLambda) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        resetSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$action.invoke();
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }
}
