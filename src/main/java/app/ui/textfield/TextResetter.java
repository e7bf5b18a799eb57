/*
 * Resets the shared text and selection states. Each run writes an empty string to `textState`,
 * then a selection of `start` 0 and `end` 0 to `selectionState`. The Unit argument is ignored. The
 * typed `invoke` builds a fresh instance through `create` and runs its body synchronously,
 * returning `Unit`.
 */
package app.ui.textfield;

import app.bridge7.d5_2;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import expo.modules.ui.state.ObservableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class TextResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObservableState textState;
    public final ObservableState selectionState;

    public TextResetter(ObservableState state, ObservableState dispatcher, Continuation $completion) {
        super(2, $completion);
        this.textState = state;
        this.selectionState = dispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is ignored, since the reset needs only the two captured states.
        return new TextResetter(this.textState, this.selectionState, continuation);
    }

    public final Object invoke(Unit unit, Continuation continuation) {
        TextResetter resetter = (TextResetter) create(unit, continuation);
        Unit result = Unit.INSTANCE;
        resetter.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Writing "" leaves length 0.
        this.textState.r("");
        // The values 0 and 0 are the only selection that fits a length-0 text. That keeps the two
        // states consistent once both writes finish.
        this.selectionState.r(MapsKt.mapOf(
                new Pair("start", Integer.valueOf(0)),
                new Pair("end", Integer.valueOf(0))));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return invoke((Unit) obj, (Continuation) continuation);
    }
}
