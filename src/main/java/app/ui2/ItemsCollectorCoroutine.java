/*
 * Runs as a suspend lambda that never suspends. create copies the four captured values into a
 * fresh instance with a new continuation. invokeSuspend then builds one
 * PaymentMethodVisibilityData from items, width and height and hands it to onResult.
 */
package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

// Builds the visibility data (PaymentMethodVisibilityData) from the items and both dimensions and passes it to the callback once
public final class ItemsCollectorCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onResult;
    public final List items;
    public final float width;
    public final float height;

    public ItemsCollectorCoroutine(Function1 onResult, List items, float width, float height, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two-argument invoke below.
        super(2, completion);
        this.onResult = onResult;
        this.items = items;
        this.width = width;
        this.height = height;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        return new ItemsCollectorCoroutine(onResult, items, width, height, completion);
    }

    /**
     * Each call builds a fresh instance through create and runs its body directly, so it returns
     * dr.D_2.a instead of a suspension marker.
     */
    public final Object invoke(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        ItemsCollectorCoroutine result = (ItemsCollectorCoroutine) create(coroutineScope, continuation);
        kotlin.Unit unit = dr.D_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to d5_2.b first. The data object is built only after that call
        // returns.
        d5_2.b(o);
        PaymentMethodVisibilityData registration = new PaymentMethodVisibilityData(items, width, height);
        // Each run of invokeSuspend passes onResult a newly built object.
        onResult.invoke(registration);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Requires a CoroutineScope and a Continuation; any other types throw ClassCastException.
        return invoke((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
    }
}
