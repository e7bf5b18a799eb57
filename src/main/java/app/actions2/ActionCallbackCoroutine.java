/*
 * Coroutine body that passes a RememberedValue's current boolean to a StateHolder's callback.
 * create rebinds both captures to a new completion, and the typed invoke runs that copy with Unit.
 * The body finishes in one step without suspending.
 */
package app.actions2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.navigation2.StateHolder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import runtime.RememberedValue;

import kotlin.Unit;

public final class ActionCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateHolder $callback;
    public final RememberedValue $state;

    public ActionCallbackCoroutine(StateHolder stateHolder, RememberedValue rememberedValue, Continuation continuation) {
        super(2, continuation);
        this.$callback = stateHolder;
        this.$state = rememberedValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActionCallbackCoroutine(this.$callback, this.$state, completion);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ActionCallbackCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the callback runs.
        ResultKt.throwOnFailure($result);
        StateHolder stateHolder = this.$callback;
        // A null StateHolder makes the body do nothing, and the state is then not read at all.
        if (stateHolder != null) {
            // The value is read when the body runs, not when the coroutine was created, so the
            // callback sees any change made in between.
            boolean valueAsBoolean = this.$state.booleanValue();
            stateHolder.callback.invoke(Boolean.valueOf(valueAsBoolean));
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
