/*
 * Registers BizMessageType seven times, for CloudSearchRequest values numbered 1 through 7 with
 * RegistrationMode.DEFAULT, through a_2.q then a_2.C. The registration runs once, at class
 * initialization, such as the first read of the shared INSTANCE.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoders.CallbackData;
import app.encoders.Handler2;

public final class BizHandlerSetSeptuple
      implements Handler2 {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final BizHandlerSetSeptuple INSTANCE = new BizHandlerSetSeptuple();

    static {
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(5, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(6, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(7, RegistrationMode.DEFAULT)));
    }

    @Override
    public final void handle(Object target, Object result) {
        if (target == null) {
            CallbackData data = (CallbackData)result;
            throw null;
        }

        throw new ClassCastException();
    }
}
