/*
 * Reads the G0_2 state's d value anew each time it is invoked, rather than capturing it once.
 */
package textfield.ui;

import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class DecorationStateValueLambda implements Function0 {
    public final G0_2 state;

    public DecorationStateValueLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.state.d.getValue();
    }
}
