/*
 * Holds one shared Handler2; initializing the class makes a single a_2 call for Registration 1
 * under RegistrationKey.class at Priority.DEFAULT, after INSTANCE is built.
 */
package app.core4;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class OneEntryRegistrar implements Handler2 {

    public static final OneEntryRegistrar INSTANCE = new OneEntryRegistrar();

    static {
        a_2.C(a_2.r(RegistrationKey.class, new Registration(1, Priority.DEFAULT)));
    }

    // No value is supported: null fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void accept(Object callback, Object packet) {
        if (callback == null) {
            // A non-null packet of another type fails on this cast before the NullPointerException
            // is reached.
            final CallbackData data = (CallbackData) packet;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
