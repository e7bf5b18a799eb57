/*
 * Adapts a DispatchLambda into a two-argument suspend lambda whose body calls the action once and
 * finishes without suspending. create ignores its scope argument and binds only the action to the
 * new continuation. invoke runs that copy's invokeSuspend at once and returns Unit whatever the
 * body yields. throwOnFailure rethrows a failed resume value before the action runs.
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

public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    public final DispatchLambda $action;

    public RefreshSuspendLambda(DispatchLambda dispatchLambda, Continuation continuation) {
        super(2, continuation);
        this.$action = dispatchLambda;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendLambda(this.$action, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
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
