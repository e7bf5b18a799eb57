/*
 * Calls f on the stored G0_2 state at every invocation and returns the resulting A0_2 object.
 */
package textfield.ui;

import F0.A0_2;
import F0.G0_2;

import kotlin.jvm.functions.Function0;

public final class LabelStateFocusLambda implements Function0 {
    public final G0_2 state;

    public LabelStateFocusLambda(G0_2 state) {
        this.state = state;
    }

    @Override
    public final A0_2 invoke() {
        return this.state.f();
    }
}
