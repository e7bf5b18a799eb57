/*
 * Holds a singleton Handler2 whose static block passes CloudSearchRequest values 1 and 2, both
 * with RegistrationMode.DEFAULT and BizMessageType, through a_2.q and then a_2.C.
 */
package app.ui.support;

import app.callback.CallbackData;
import app.callback.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ExtensionRegistrar6 implements Handler2 {
    public static final ExtensionRegistrar6 INSTANCE = new ExtensionRegistrar6();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once when the class is first initialized. Request 1 is handled before request 2,
        // and a failure in either leaves the class unusable.
        Class<BizMessageType> cls = BizMessageType.class;
        RegistrationMode registrationMode = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls, new CloudSearchRequest(1, registrationMode)));
        Class<BizMessageType> cls2 = BizMessageType.class;
        RegistrationMode registrationMode2 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls2, new CloudSearchRequest(2, registrationMode2)));
    }
}
