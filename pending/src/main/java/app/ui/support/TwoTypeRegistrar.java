/*
 * Registers CloudSearchRequest values 1 and 2 with RegistrationMode.DEFAULT for BizMessageType
 * through a_2.q and a_2.C when the class initializes, after INSTANCE is built. Its handle throws
 * whatever the arguments are.
 */
package app.ui.support;

import app.handlers.CallbackData;
import app.handlers.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class TwoTypeRegistrar implements Handler2 {
    public static final TwoTypeRegistrar INSTANCE = new TwoTypeRegistrar();

    static {
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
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
