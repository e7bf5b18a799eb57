/*
 * Produces a value derived from source on every invoke: it reads source afresh and applies
 * transform. Nothing is cached, so each call sees source's current value.
 */
package app.flow2;

import Rs.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DerivedValueFunction implements Function0 {
    public final int kind;
    public final Function1 transform;
    public final v0_2 source;

    public DerivedValueFunction(Function1 transform, v0_2 source, int kind) {
        this.kind = kind;
        this.transform = transform;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the mapped value; otherwise the mapped result is itself read as a state.
        switch (this.kind) {
            case 0:
                {
                    Object value = this.source.getValue();
                    return this.transform.invoke(value);
                }
            default:
                {
                    Object value = this.source.getValue();
                    // For nonzero kinds, transform must return a v0_2; any other result fails this
                    // cast with ClassCastException.
                    return ((v0_2) this.transform.invoke(value)).getValue();
                }
        }
    }
}
