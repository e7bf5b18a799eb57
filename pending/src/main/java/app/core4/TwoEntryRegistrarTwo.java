/*
 * Holds one shared Handler2 whose class initializer makes two a_2 calls, each with
 * RegistrationKey.class and Registration 1 or 2 at Priority.DEFAULT, run once after INSTANCE
 * exists.
 */
package app.core4;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TwoEntryRegistrarTwo implements Handler2 {

    public static final TwoEntryRegistrarTwo INSTANCE = new TwoEntryRegistrarTwo();

    static {
        a_2.C(a_2.r(RegistrationKey.class, new Registration(1, Priority.DEFAULT)));
        a_2.C(a_2.r(RegistrationKey.class, new Registration(2, Priority.DEFAULT)));
    }

    // No value is supported: null fails with NullPointerException, anything else with ClassCastException.
    @Override
    public final void accept(Object callback, Object packet) {
        if (callback == null) {
            // This cast runs before the throw, so a non-null packet of another type throws
            // ClassCastException.
            final CallbackData data = (CallbackData) packet;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
