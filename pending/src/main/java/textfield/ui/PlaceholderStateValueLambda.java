/*
 * Returns the current value held in the G0_2 state's d field, read fresh on every invocation.
 */
package textfield.ui;

import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class PlaceholderStateValueLambda implements Function0 {
    public final G0_2 state;

    public PlaceholderStateValueLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.state.d.getValue();
    }
}
