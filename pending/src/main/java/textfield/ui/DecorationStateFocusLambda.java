/*
 * Returns the A0_2 produced by the G0_2 state's f method, calling f again on every invocation.
 */
package textfield.ui;

import F0.A0_2;
import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class DecorationStateFocusLambda implements Function0 {
    public final G0_2 state;

    public DecorationStateFocusLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final A0_2 invoke() {
        return this.state.f();
    }
}
