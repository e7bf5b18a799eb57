/*
 * Registers BizMessageType once, for CloudSearchRequest number 1 with RegistrationMode.DEFAULT,
 * when the class is first initialized, and exposes one shared Handler2 instance.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoders.CallbackData;
import app.encoders.Handler2;

public final class BizHandlerSetSingle
      implements Handler2 {
    public static final BizHandlerSetSingle INSTANCE = new BizHandlerSetSingle();

    static {
        a_2.C(a_2.q((Class)BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT)));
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
