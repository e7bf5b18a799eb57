/*
 * Takes a new text string, stores it in `textState`, then writes a selection into `selectionState`
 * with `start` and `end` both set to its length. The text is written before the selection. Each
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

public final class SelectionReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by `create`. The instance that receives `invoke` never reads its own copy.
     */
    public Object text;
    public final ObservableState textState;
    public final ObservableState selectionState;

    public SelectionReporter(ObservableState state, ObservableState dispatcher, Continuation $completion) {
        super(2, $completion);
        this.textState = state;
        this.selectionState = dispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionReporter reporter = new SelectionReporter(this.textState,
                this.selectionState, continuation);
        reporter.text = obj;
        return reporter;
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Casts to `String`, so any other argument type fails with a `ClassCastException` before
        // any state changes.
        return invoke((String) obj, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // A null text is written to `textState` first. The `length()` call on the following line
        // then throws, leaving the text updated but the selection unchanged.
        this.textState.r((String) this.text);
        // Places the cursor at the end of the new text.
        this.selectionState.r(MapsKt.mapOf(
                new Pair("start", Integer.valueOf(((String) this.text).length())),
                new Pair("end", Integer.valueOf(((String) this.text).length()))));
        return Unit.INSTANCE;
    }

    public final Object invoke(String str, Continuation continuation) {
        SelectionReporter reporter = (SelectionReporter) create(str, continuation);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }
}
