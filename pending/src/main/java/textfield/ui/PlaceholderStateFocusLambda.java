/*
 * Delegates each invocation to the stored G0_2 state's f method and returns the A0_2 it produces.
 */
package textfield.ui;

import F0.A0_2;
import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class PlaceholderStateFocusLambda implements Function0 {
    public final G0_2 state;

    public PlaceholderStateFocusLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final A0_2 invoke() {
        return this.state.f();
    }
}
