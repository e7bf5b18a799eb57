/*
 * At class load, performs four registration calls for BizMessageType.class, one per
 * CloudSearchRequest index 1 through 4, all in RegistrationMode.DEFAULT, and exposes a single
 * shared INSTANCE as a Handler2.
 */
package app.ui.support;

import com.tencent.mm.opensdk.modelbiz.a_2;

import app.encoding.Handler2;
import app.encoding.HandlerContext;

public final class TypeRegistrar52 implements Handler2 {
    public static final TypeRegistrar52 INSTANCE = new TypeRegistrar52();

    static {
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
