/*
 * Combines the current values of six sources. Each invoke reads first through sixth in that order,
 * passes them to combiner in the same positions, and returns its result without caching.
 */
package app.flow2;

import Rs.v0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class CombinedValuesFunction implements Function0 {
    public final Function6 combiner;
    public final v0_2 first;
    public final v0_2 second;
    public final v0_2 third;
    public final v0_2 fourth;
    public final v0_2 fifth;
    public final v0_2 sixth;

    public CombinedValuesFunction(v0_2 first, v0_2 second, v0_2 third, v0_2 fourth, v0_2 fifth, v0_2 sixth, Function6 combiner) {
        this.combiner = combiner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        // All six values are read before combiner runs, so a throwing getValue stops the call
        // before combiner is invoked.
        Object value = this.first.getValue();
        Object value2 = this.second.getValue();
        Object value3 = this.third.getValue();
        Object value4 = this.fourth.getValue();
        Object value5 = this.fifth.getValue();
        Object value6 = this.sixth.getValue();
        return this.combiner.invoke(value, value2, value3, value4, value5, value6);
    }
}
