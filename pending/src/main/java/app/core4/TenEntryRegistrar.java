/*
 * Holds one shared Handler2 whose class initializer makes nine a_2 calls, for Registrations
 * numbered 1 to 9 under RegistrationKey.class, all at Priority.DEFAULT; the JVM runs them once, on
 * first initialization of the class.
 */
package app.core4;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TenEntryRegistrar implements Handler2 {

    /**
     * Static initializers run in source order, so this instance is already set when the
     * registrations below run.
     */
    public static final TenEntryRegistrar INSTANCE = new TenEntryRegistrar();

    static {
        a_2.C(a_2.r(RegistrationKey.class, new Registration(1, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(2, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(3, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(4, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(5, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(6, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(7, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(8, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(9, Priority.DEFAULT)));
    }

    // No value is supported: null fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void accept(Object callback, Object packet) {
        if (callback == null) {
            // The packet cast runs first, so with a null callback a non-null packet of another
            // type throws ClassCastException here.
            final CallbackData data = (CallbackData) packet;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
