package app.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.bridge7.d5_2;

// Builds a Registration from the items and both dimensions and passes it to the callback once
public final class ItemsCollectorCoroutine extends kr.j_2 implements Function2 {

    public final Function1 onResult;
    public final List items;
    public final float width;
    public final float height;

    public ItemsCollectorCoroutine(Function1 onResult, List items, float width, float height, ir.c_2 completion) {
        // The arity is 2, which matches the scope and continuation that invoke takes.
        super(2, completion);
        this.onResult = onResult;
        this.items = items;
        this.width = width;
        this.height = height;
    }

    @Override
    public final ir.c_2 create(Object o, ir.c_2 completion) {
        // Each start gets a fresh instance that carries the same captured values.
        return new ItemsCollectorCoroutine(onResult, items, width, height, completion);
    }

    public final Object invoke(Os.D_2 coroutineScope, ir.c_2 continuation) {
        // The body runs immediately and the result is always unit. This works because
        // invokeSuspend never suspends.
        ItemsCollectorCoroutine result = (ItemsCollectorCoroutine) create(coroutineScope, continuation);
        dr.D_2 unit = dr.D_2.a;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        jr.a_2 coroutineSingletons = jr.a_2.COROUTINE_SUSPENDED;
        d5_2.b(o);
        // The items and both dimensions are used as captured when the coroutine was created.
        Registration registration = new Registration(items, width, height);
        onResult.invoke(registration);
        return dr.D_2.a;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Os.D_2) o, (ir.c_2) o1);
    }
}
