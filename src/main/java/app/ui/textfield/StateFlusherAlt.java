/*
 * Runs `Dismisser.dismiss` on the captured `FocusRequester` each time it is invoked with a
 * coroutine scope. The typed `invoke` makes a fresh copy through `create` and runs its body
 * directly, so the call happens synchronously inside `invoke`. The scope argument is never read.
 */
package app.ui.textfield;

import androidx.compose.ui.focus.FocusRequester;
import dialogs.Dismisser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Same effect as StateFlusher, but it takes a CoroutineScope argument. It returns Unit instead of
 * the focus request's result.
 */
public final class StateFlusherAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The same requester is shared by every copy that `create` makes, so each run acts on one
     * requester.
     */
    public final FocusRequester state;

    public StateFlusherAlt(FocusRequester invoker, Continuation $completion) {
        super(2, $completion);
        this.state = invoker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateFlusherAlt(this.state, continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // The scope is only passed to `create`, which ignores it.
        StateFlusherAlt flusher = (StateFlusherAlt) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        flusher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if `obj` holds a failed `Result`. The typed `invoke` always passes `Unit`,
        // so that path is not reached from here.
        ResultKt.throwOnFailure(obj);
        FocusRequester invoker = this.state;
        // The value from `dismiss` is discarded.
        Dismisser.dismiss(invoker);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation) continuation);
    }
}
