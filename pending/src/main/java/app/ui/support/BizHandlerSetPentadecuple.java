/*
 * Registers BizMessageType fifteen times, once for each CloudSearchRequest numbered 1 through 15
 * with RegistrationMode.DEFAULT, passing each result of a_2.q to a_2.C. This happens once, when
 * the class is first initialized, for example on the first read of INSTANCE, and exposes one
 * shared Handler2 instance.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoders.CallbackData;
import app.encoders.Handler2;

public final class BizHandlerSetPentadecuple
      implements Handler2 {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registrations below
     * run.
     */
    public static final BizHandlerSetPentadecuple INSTANCE = new BizHandlerSetPentadecuple();

    static {
        // The fifteen calls run in ascending order of the request number, and all use the same
        // message type and mode; adding or removing a line changes which numbers are registered at
        // class load.
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(5, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(6, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(7, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(8, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(9, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(10, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(11, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(12, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(13, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(14, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(15, RegistrationMode.DEFAULT)));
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
