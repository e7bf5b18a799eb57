/*
 * Provides a singleton handler; initializing the class performs five FieldTag registrations via
 * a_2, using Registration indices 1 to 5 with the default Priority2.
 */
package app.account.ui;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class HandlerRegistrarFiveC implements Handler2 {
    /**
     * Built before the registrations, since static initializers execute in textual order; touching
     * INSTANCE initializes the class and runs them.
     */
    public static final HandlerRegistrarFiveC INSTANCE = new HandlerRegistrarFiveC();

    @Override
    public void handle(Object value, final Object data) {
        if (value == null) {
            final CallbackData callbackData = (CallbackData) data;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Each of the five steps passes a_2.p's result for FieldTag and a new Registration to
        // a_2.C, indices rising from 1 to 5, all once at class initialization.
        Class<FieldTag> protocolType = FieldTag.class;
        Priority2 priority = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType, new Registration(1, priority)));
        Class<FieldTag> protocolType2 = FieldTag.class;
        Priority2 priority2 = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType2, new Registration(2, priority2)));
        Class<FieldTag> protocolType3 = FieldTag.class;
        Priority2 priority3 = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType3, new Registration(3, priority3)));
        Class<FieldTag> protocolType4 = FieldTag.class;
        Priority2 priority4 = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType4, new Registration(4, priority4)));
        Class<FieldTag> protocolType5 = FieldTag.class;
        Priority2 priority5 = Priority2.DEFAULT;
        a_2.C(a_2.p(protocolType5, new Registration(5, priority5)));
    }
}
