/*
 * State that carries a Function0 initializer; the no-argument constructor supplies a new
 * ServiceFactory as that initializer.
 */
package app.payment.state;

import app.support.ServiceFactory;
import kotlin.jvm.functions.Function0;

public final class DefaultState implements State {
    public final Function0 initializer;

    public DefaultState() {
        this(new ServiceFactory(14));
    }

    public DefaultState(Function0 function0) {
        this.initializer = function0;
    }
}
