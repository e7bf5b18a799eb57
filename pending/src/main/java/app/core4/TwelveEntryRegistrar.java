/*
 * Holds one shared Handler2 whose class initializer makes twelve a_2 calls, for Registrations
 * numbered 1 to 12 under RegistrationKey.class, all at Priority.DEFAULT; they run once, on the
 * class's first initialization.
 */
package app.core4;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TwelveEntryRegistrar implements Handler2 {

    /**
     * Static initializers run in source order, so this instance exists before any registration
     * call below runs.
     */
    public static final TwelveEntryRegistrar INSTANCE = new TwelveEntryRegistrar();

    static {
        // If any of these calls throws, class initialization fails with
        // ExceptionInInitializerError and later uses of the class throw NoClassDefFoundError.
        a_2.C(a_2.r(RegistrationKey.class, new Registration(1, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(2, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(3, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(4, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(5, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(6, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(7, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(8, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(9, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(10, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(11, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(12, Priority.DEFAULT)));
    }

    // No value is supported: null fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void accept(Object callback, Object packet) {
        if (callback == null) {
            // The packet cast runs first, so a non-null packet of another type throws
            // ClassCastException here.
            final CallbackData data = (CallbackData) packet;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
