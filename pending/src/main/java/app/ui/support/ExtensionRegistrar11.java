/*
 * Holds a singleton Handler2 whose static block passes CloudSearchRequest values 1 to 3, each with
 * RegistrationMode.DEFAULT and BizMessageType, through a_2.q and then a_2.C.
 */
package app.ui.support;

import app.callback.CallbackData;
import app.callback.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ExtensionRegistrar11 implements Handler2 {
    /**
     * Reading INSTANCE initializes the class, so the three registration calls below run at that
     * first access and never again.
     */
    public static final ExtensionRegistrar11 INSTANCE = new ExtensionRegistrar11();

    @Override
    public final void handle(Object value, Object context) {
        if (value == null) {
            CallbackData callbackData = (CallbackData) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The three calls differ only in the number passed to CloudSearchRequest and run in
        // ascending order.
        Class<BizMessageType> cls = BizMessageType.class;
        RegistrationMode registrationMode = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls, new CloudSearchRequest(1, registrationMode)));
        Class<BizMessageType> cls2 = BizMessageType.class;
        RegistrationMode registrationMode2 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls2, new CloudSearchRequest(2, registrationMode2)));
        Class<BizMessageType> cls3 = BizMessageType.class;
        RegistrationMode registrationMode3 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls3, new CloudSearchRequest(3, registrationMode3)));
    }
}
