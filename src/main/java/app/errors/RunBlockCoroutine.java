/*
 * Wraps a plain no-argument function as a two-argument suspend lambda over a CoroutineScope, so it
 * can be started as a coroutine body; that body calls the function once and finishes with Unit.
 */
package app.errors;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.bridge7.d5_2;

public final class RunBlockCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {

    public final Function0 function;

    public RunBlockCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.function = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a fresh lambda that shares the same function, so every start runs that
        // same function again.
        return new RunBlockCoroutine(this.function, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((RunBlockCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Whatever the function returns is dropped, and an exception thrown by it propagates out
        // of invokeSuspend.
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
