/*
 * Acts as a two-argument setter over a receiver and a value, with LazyOwner2 as its action. Each
 * call is forwarded to the LazyCallAdapter2 held in the owner's lazy value.
 */
package app.render;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.reflect.KMutableProperty1;

public final class LazyCallAdapter2 extends LazyCallBase implements KMutableProperty1.Setter {
    public final LazyOwner2 owner;

    public LazyCallAdapter2(LazyOwner2 lazyOwner2) {
        this.owner = lazyOwner2;
    }

    /**
     * Passes the receiver and value through in that order, then returns Unit.
     */
    @Override
    public Object invoke(Object receiver, Object value) {
        delegate(receiver, value);
        return Unit.INSTANCE;
    }

    @Override
    public final PressGestureAction action() {
        return this.owner;
    }

    /**
     * Forces the owner's lazy on first use. If the held value is not a LazyCallAdapter2, the cast
     * throws ClassCastException.
     */
    public void delegate(Object receiver, Object value) {
        ((LazyCallAdapter2) ((Lazy) this.owner.lazy).getValue()).call(receiver, value);
    }
}
