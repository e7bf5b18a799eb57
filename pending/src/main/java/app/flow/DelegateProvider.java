/*
 * Supplies an object built on the owning FlowComponent and picks its type by kind; each get call
 * creates a new instance.
 */
package app.flow;

import app.wiring.IndexedValue;
import app.wiring.ProviderFactory;
import Em.h_2;

public final class DelegateProvider implements h_2 {


    public final int kind;
    public final FlowComponent owner;

    public DelegateProvider(FlowComponent component, int i) {
        this.kind = i;
        this.owner = component;
    }

    @Override
    public final Object get() {
        // Kind 0 yields an IndexedValue and every other kind, such as the 1 FlowComponent uses,
        // yields a ProviderFactory; owner.self is the owner itself and is set before the
        // constructor body that creates these delegates.
        switch (this.kind) {
            case 0:
                return new IndexedValue(2,
                        this.owner.self);
            default:
                FlowComponent component = this.owner;
                return new ProviderFactory(2,
                        component.self);
        }
    }
}
