/*
 * Fetches the G0_2 state's d value at each invocation instead of keeping a copy from construction.
 */
package textfield.ui;

import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class TrailingStateValueLambda implements Function0 {
    public final G0_2 state;

    public TrailingStateValueLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.state.d.getValue();
    }
}
