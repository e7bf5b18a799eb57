package app.ui.textfield;

import androidx.compose.ui.focus.FocusRequester;
import dialogs.Dismisser;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that ignores its Unit argument and asks the captured focus requester for the focus.
 */
public final class StateFlusher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester state;

    public StateFlusher(FocusRequester invoker, Continuation $completion) {
        super(2, $completion);
        this.state = invoker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateFlusher(this.state, continuation);
    }

    public final Object invoke(Unit unit, Continuation continuation) {
        // Unlike the sibling handlers, this returns the focus request's result rather than Unit.
        return ((StateFlusher) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FocusRequester invoker = this.state;
        return Dismisser.dismiss(invoker);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
