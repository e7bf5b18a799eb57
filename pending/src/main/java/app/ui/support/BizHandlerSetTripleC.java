/*
 * Registers BizMessageType three times, for CloudSearchRequest values numbered 1, 2 and 3 with
 * RegistrationMode.DEFAULT, through a_2.q then a_2.C, once at class initialization, and exposes
 * one shared Handler2 instance.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoders.CallbackData;
import app.encoders.Handler2;

public final class BizHandlerSetTripleC
      implements Handler2 {
    /**
     * Created before the registrations run, because static initializers execute in textual order.
     */
    public static final BizHandlerSetTripleC INSTANCE = new BizHandlerSetTripleC();

    static {
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT)));
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT)));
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
