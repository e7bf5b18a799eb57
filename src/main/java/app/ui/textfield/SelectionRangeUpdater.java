/*
 * Handles a start and end pair by publishing a selection map into `selectionState`. It first reads
 * the current text from `textState`; a null or non-String value is treated as an empty string.
 * Both keys, `start` and `end`, go through `v6_2.h` with 0 and the text length. Each typed
 * `invoke` builds a fresh instance and runs its body at once on the caller's thread. It then
 * returns `Unit` whether or not the body would suspend.
 */
package app.ui.textfield;

import app.bridge7.d5_2;
import kotlin.collections.MapsKt;
import app.ui.support.v6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import expo.modules.ui.state.ObservableState;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class SelectionRangeUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set on the fresh copy made by `invoke` just before `invokeSuspend` reads it. The instance
     * that receives the call keeps its own values.
     */
    public int start;
    public int end;
    public final ObservableState textState;
    public final ObservableState selectionState;

    public SelectionRangeUpdater(ObservableState state, ObservableState dispatcher, Continuation $completion) {
        super(3, $completion);
        this.textState = state;
        this.selectionState = dispatcher;
    }

    public final Object invoke(int start, int end, Continuation continuation) {
        SelectionRangeUpdater updater = new SelectionRangeUpdater(this.textState,
                this.selectionState, continuation);
        updater.start = start;
        updater.end = end;
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        int selectionStart = start;
        int selectionEnd = end;
        // Read on every run, so the bounds follow the text current at that moment rather than when
        // the updater was built.
        Object value = this.textState.c.getValue();
        // A non-String value such as an `Integer` is dropped to null, so it gives an empty text of
        // length 0.
        if (!(value instanceof String)) {
            value = null;
        }
        String currentText = (String) value;
        String text = currentText == null ? "" : currentText;
        // Both bounds are clamped to the current text length.
        this.selectionState.r(MapsKt.mapOf(
                new Pair("start", Integer.valueOf(v6_2.h(selectionStart, 0, text.length()))),
                new Pair("end", Integer.valueOf(v6_2.h(selectionEnd, 0, text.length())))));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object start, Object end, Object continuation) {
        // Goes through `Number.intValue`, so a `Long` argument is narrowed to int before use.
        return invoke(((Number) start).intValue(), ((Number) end).intValue(), (Continuation) continuation);
    }
}
