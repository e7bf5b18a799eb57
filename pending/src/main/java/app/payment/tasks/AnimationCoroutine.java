package app.payment.tasks;

import E0.m1_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.k0_2;

/**
 * Calls r(1.0F) on the held k0_2 once and completes without suspending.
 */
public final class AnimationCoroutine extends SuspendLambda implements Function2 {
    public final k0_2 durationMillis;

    public AnimationCoroutine(k0_2 durationMillis, Continuation continuation) {
        super(2, continuation);
        this.durationMillis = durationMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AnimationCoroutine(durationMillis, continuation);
    }

    /**
     * Each call builds a fresh instance through create, runs it at once, and returns Unit.
     */
    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        AnimationCoroutine coroutine = (AnimationCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the value is set.
        ResultKt.throwOnFailure(result);
        m1_2 spec = SheetContentKt.alphaAnimationSpec;
        durationMillis.r(1.0F);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }
}
