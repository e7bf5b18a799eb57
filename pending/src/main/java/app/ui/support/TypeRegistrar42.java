/*
 * Makes two registration calls at class load, for BizMessageType.class with CloudSearchRequest
 * indices 1 and 2 and RegistrationMode.DEFAULT, and exposes one shared Handler2 INSTANCE.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoding.Handler2;
import app.encoding.HandlerContext;

public final class TypeRegistrar42 implements Handler2 {
    public static final TypeRegistrar42 INSTANCE = new TypeRegistrar42();

    static {
        Class<BizMessageType> cls = BizMessageType.class;
        RegistrationMode registrationMode = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls, new CloudSearchRequest(1, registrationMode)));
        Class<BizMessageType> cls2 = BizMessageType.class;
        RegistrationMode registrationMode2 = RegistrationMode.DEFAULT;
        a_2.C(a_2.q(cls2, new CloudSearchRequest(2, registrationMode2)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            HandlerContext context = (HandlerContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
