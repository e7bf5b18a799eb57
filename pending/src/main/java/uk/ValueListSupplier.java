/*
 * Maps each v0_2 in entries to its getValue() result, keeping list order, passes that list through
 * n.s0 and then o_2.f, and returns the outcome; entries is read afresh on each invoke.
 */
package uk;

import Rs.v0_2;

import er.n;
import er.o_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ValueListSupplier implements Function0 {
    @Override
    public final Object invoke() {
        ArrayList source = this.entries;
        ArrayList values = new ArrayList(o_2.d(source, 10));

        for (v0_2 entry : (ArrayList<v0_2>) source) {
            values.add(entry.getValue());
        }

        return o_2.f(n.s0(values));
    }

    public ValueListSupplier(ArrayList entries) {
        this.entries = entries;
    }

    public final ArrayList entries;
}
