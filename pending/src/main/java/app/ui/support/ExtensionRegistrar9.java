/*
 * Holds a singleton Handler2 whose static block passes CloudSearchRequest values 1 to 11, each
 * with RegistrationMode.DEFAULT and BizMessageType, through a_2.q and then a_2.C.
 */
package app.ui.support;

import app.callback.CallbackData;
import app.callback.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ExtensionRegistrar9 implements Handler2 {
    /**
     * INSTANCE is assigned first in textual order. The first access to it initializes the class
     * and runs all eleven calls below exactly once.
     */
    public static final ExtensionRegistrar9 INSTANCE = new ExtensionRegistrar9();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The eleven calls are identical apart from the number passed to CloudSearchRequest, which
        // rises by one from 1 to 11. Class and mode stay BizMessageType and DEFAULT throughout.
        // Adding a request means appending another triple with number 12. If any call throws,
        // class initialization fails, the remaining numbers are never passed, and every later
        // reference to the class raises an error rather than retrying.
        Class<BizMessageType> cls = BizMessageType.class;
        RegistrationMode registrationMode = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls, new CloudSearchRequest(1, registrationMode)));
        Class<BizMessageType> cls2 = BizMessageType.class;
        RegistrationMode registrationMode2 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls2, new CloudSearchRequest(2, registrationMode2)));
        Class<BizMessageType> cls3 = BizMessageType.class;
        RegistrationMode registrationMode3 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls3, new CloudSearchRequest(3, registrationMode3)));
        Class<BizMessageType> cls4 = BizMessageType.class;
        RegistrationMode registrationMode4 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls4, new CloudSearchRequest(4, registrationMode4)));
        Class<BizMessageType> cls5 = BizMessageType.class;
        RegistrationMode registrationMode5 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls5, new CloudSearchRequest(5, registrationMode5)));
        Class<BizMessageType> cls6 = BizMessageType.class;
        RegistrationMode registrationMode6 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls6, new CloudSearchRequest(6, registrationMode6)));
        Class<BizMessageType> cls7 = BizMessageType.class;
        RegistrationMode registrationMode7 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls7, new CloudSearchRequest(7, registrationMode7)));
        Class<BizMessageType> cls8 = BizMessageType.class;
        RegistrationMode registrationMode8 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls8, new CloudSearchRequest(8, registrationMode8)));
        Class<BizMessageType> cls9 = BizMessageType.class;
        RegistrationMode registrationMode9 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls9, new CloudSearchRequest(9, registrationMode9)));
        Class<BizMessageType> cls10 = BizMessageType.class;
        RegistrationMode registrationMode10 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls10, new CloudSearchRequest(10, registrationMode10)));
        Class<BizMessageType> cls11 = BizMessageType.class;
        RegistrationMode registrationMode11 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls11, new CloudSearchRequest(11, registrationMode11)));
    }
}
