/*
 * Runs one coroutine step that reads the current value of a MutableState and hands it to block.
 * The two-argument invoke builds a fresh instance through create and calls invokeSuspend directly
 * with Unit. The body has no suspension points, so block has already run when invoke returns Unit.
 * The value is read once per run, so later state changes need another run to reach block.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

import androidx.compose.runtime.MutableState;

public final class ValueCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 block;
    public final MutableState state;

    public ValueCollectorCoroutine(Function1 function1, MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.block = function1;
        this.state = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only block, state and the new continuation are copied
        // into the fresh instance.
        return new ValueCollectorCoroutine(block, state, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        ValueCollectorCoroutine valueCollectorCoroutine = (ValueCollectorCoroutine) create(coroutineScope, continuation);
        kotlin.Unit unit = dr.D_2.a;
        valueCollectorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        d5_2.b(obj);
        // Reads the state at the moment the step runs, not when the coroutine was created.
        Object value = state.getValue();
        block.invoke(value);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
    }
}
