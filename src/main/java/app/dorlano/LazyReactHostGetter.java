/*
 * Function object that delays work on a ReactHostOwner until it is invoked. kind selects the
 * action. With 0 it returns the owner's React host from its provider. Any other kind queries the
 * owner's handlers and returns null when none of them yields a result.
 */
package app.dorlano;

import kotlin.jvm.functions.Function0;

public final class LazyReactHostGetter implements Function0 {
    public final int kind;
    public final ReactHostOwner owner;

    public LazyReactHostGetter(ReactHostOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.reactHostProvider.getReactHost();
            default:
                ReactHostOwner host = this.owner;
                // Any non-null result cannot be of the expected type.
                if (Js.m.k(Js.m.q(er.n.A(host.handlers), new Ao.d_2(11, host))) != null) {
                    throw new ClassCastException();
                }
                return null;
        }
    }
}
