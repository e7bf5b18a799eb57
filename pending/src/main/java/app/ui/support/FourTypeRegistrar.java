/*
 * Follows the same pattern as the other registrars, with four entries: class initialization
 * creates INSTANCE, then registers CloudSearchRequest values 1 to 4 with RegistrationMode.DEFAULT
 * for BizMessageType through a_2.q and a_2.C. handle throws in every case: NullPointerException
 * for a null obj, ClassCastException otherwise.
 */
package app.ui.support;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class FourTypeRegistrar implements Handler2 {
    public static final FourTypeRegistrar INSTANCE = new FourTypeRegistrar();

    static {
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            CallbackData callbackData = (CallbackData) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
