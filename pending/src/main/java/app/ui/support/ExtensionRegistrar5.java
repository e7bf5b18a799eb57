/*
 * Holds a singleton Handler2 whose static block passes one CloudSearchRequest, number 1 with
 * RegistrationMode.DEFAULT, for BizMessageType through a_2.q and then a_2.C.
 */
package app.ui.support;

import app.callback.CallbackData;
import app.callback.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ExtensionRegistrar5 implements Handler2 {
    public static final ExtensionRegistrar5 INSTANCE = new ExtensionRegistrar5();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs a single time, when the class is initialized by its first use.
        Class<BizMessageType> cls = BizMessageType.class;
        RegistrationMode registrationMode = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls, new CloudSearchRequest(1, registrationMode)));
    }
}
