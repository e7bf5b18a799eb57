/*
 * A suspend lambda that sets a held float state to 1.0 when invoked, ignoring its CoroutineScope
 * argument. invoke calls invokeSuspend directly, so the state is already 1.0 when invoke returns
 * Unit.
 */
package app.payment.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/**
 * Calls setFloatValue(1.0F) on the held float state once and completes without suspending.
 */
public final class AnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The float state that invokeSuspend writes; create passes this same instance to each new
     * coroutine.
     */
    public final SnapshotMutableFloatStateImpl durationMillis;

    public AnimationCoroutine(SnapshotMutableFloatStateImpl durationMillis, Continuation continuation) {
        super(2, continuation);
        this.durationMillis = durationMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped, because the body never reads the scope.
        return new AnimationCoroutine(durationMillis, continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        AnimationCoroutine coroutine = (AnimationCoroutine) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before the state is touched.
        ResultKt.throwOnFailure(result);
        EnterTransition spec = SheetContentKt.alphaAnimationSpec;
        durationMillis.setFloatValue(1.0F);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }
}
