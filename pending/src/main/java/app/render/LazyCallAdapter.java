/*
 * Acts as a one-argument property setter whose action is its LazyOwner. Each call forwards to the
 * LazyCallAdapter held in the owner's lazy value, which is forced on first use.
 */
package app.render;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty0;

public final class LazyCallAdapter extends LazyCallBase implements KMutableProperty0.Setter {
    public final LazyOwner owner;

    public LazyCallAdapter(LazyOwner lazyOwner) {
        this.owner = lazyOwner;
    }

    /**
     * Returns Unit after the forwarded call, as a setter must.
     */
    @Override
    public Object invoke(Object obj) {
        delegate(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final PressGestureAction action() {
        return this.owner;
    }

    /**
     * The lazy value must hold a LazyCallAdapter. Any other type throws ClassCastException here.
     */
    public void delegate(Object obj) {
        ((LazyCallAdapter) ((Lazy) this.owner.lazy).getValue()).call(obj);
    }
}
