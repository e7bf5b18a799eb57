/*
 * Registers eight CloudSearchRequest values, numbered 1 to 8 with RegistrationMode.DEFAULT, for
 * BizMessageType by passing each through a_2.q and then a_2.C, and exposes one shared Handler2
 * instance. Java runs the INSTANCE initializer before the static block, so the first use of the
 * class performs all eight registrations once.
 */
package app.ui.support;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class EightTypeRegistrar implements Handler2 {
    public static final EightTypeRegistrar INSTANCE = new EightTypeRegistrar();

    static {
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(5, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(6, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(7, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(8, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        // Both branches throw: a null obj casts obj2 and then throws null, which Java raises as
        // NullPointerException.
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
