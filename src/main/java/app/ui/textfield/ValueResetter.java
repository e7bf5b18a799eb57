/*
 * Removes focus through the captured `FocusManager` each time it is invoked with `Unit`. The typed
 * `invoke` makes a fresh copy through `create`, runs its body synchronously and returns `Unit`, so
 * the focus change is done before `invoke` returns.
 */
package app.ui.textfield;

import androidx.compose.ui.focus.FocusManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ignores its Unit argument and clears the captured focus manager's focus on
 * every run.
 */
public final class ValueResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy `create` makes, so all runs clear focus on the same manager.
     */
    public final FocusManager state;

    public ValueResetter(FocusManager helper, Continuation $completion) {
        super(2, $completion);
        this.state = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueResetter(this.state, continuation);
    }

    public final Object invoke(Unit unit, Continuation continuation) {
        ValueResetter resetter = (ValueResetter) create(unit, continuation);
        Unit result = Unit.INSTANCE;
        resetter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed `Result`. The typed `invoke` always passes `Unit`.
        ResultKt.throwOnFailure(obj);
        // Passing false as the `force` argument of `FocusManager.clearFocus` means focus is
        // cleared without forcing it.
        this.state.clearFocus(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
