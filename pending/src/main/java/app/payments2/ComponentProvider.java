/*
 * Provider that returns a new Vj.e_2 for kind 0 and a new Vj.c_2 for any other kind, each built
 * with 5 and owner.owner, which is the same PaymentSheetComponent.
 */
package app.payments2;

public final class ComponentProvider implements Em.h_2 {
    public final int kind;
    public final PaymentSheetComponent owner;

    public ComponentProvider(PaymentSheetComponent owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new Vj.e_2(5, this.owner.owner);
            default:
                return new Vj.c_2(5, this.owner.owner);
        }
    }
}
