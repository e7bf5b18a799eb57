/*
 * Holds one shared Handler2 whose class initializer makes three a_2 calls, for Registrations
 * numbered 1 to 3 under RegistrationKey.class at Priority.DEFAULT; they run once, after INSTANCE
 * is built.
 */
package app.core4;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ThreeEntryRegistrar implements Handler2 {

    public static final ThreeEntryRegistrar INSTANCE = new ThreeEntryRegistrar();

    static {
        a_2.C(a_2.r(RegistrationKey.class, new Registration(1, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(2, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(3, Priority.DEFAULT)));
    }

    // No value is supported: null fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void accept(Object callback, Object packet) {
        if (callback == null) {
            // This cast runs before the throw, so a non-null packet of another type fails with
            // ClassCastException.
            final CallbackData data = (CallbackData) packet;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
