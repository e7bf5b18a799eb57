/*
 * Base holder for one value fixed at construction; invoke returns it unless a subclass overrides
 * invoke.
 */
package app.session.state;

public abstract class Holder {
    public final Object value;

    public Holder(Object obj) {
        this.value = obj;
    }

    public Object invoke() {
        return this.value;
    }
}
