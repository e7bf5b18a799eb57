/*
 * When the class initializes, it registers seven ProtoFieldImpl descriptors through a_2.r and
 * a_2.C, numbered 1 to 7 with no gaps and all at Priority.DEFAULT. It exposes one shared
 * FieldEncoder instance.
 */
package app.core4;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ModelBizRegistrarSeven implements FieldEncoder {
    public static final ModelBizRegistrarSeven INSTANCE = new ModelBizRegistrarSeven();

    static {
        // Static initializers run in textual order, so INSTANCE is built before these
        // registrations run. To add a field, append another class, priority and registration
        // triple with the next number.
        Class<ProtoField> cls = ProtoField.class;
        Priority priority = Priority.DEFAULT;
        a_2.C(a_2.r(cls, new ProtoFieldImpl(1, priority)));
        Class<ProtoField> cls2 = ProtoField.class;
        Priority priority2 = Priority.DEFAULT;
        a_2.C(a_2.r(cls2, new ProtoFieldImpl(2, priority2)));
        Class<ProtoField> cls3 = ProtoField.class;
        Priority priority3 = Priority.DEFAULT;
        a_2.C(a_2.r(cls3, new ProtoFieldImpl(3, priority3)));
        Class<ProtoField> cls4 = ProtoField.class;
        Priority priority4 = Priority.DEFAULT;
        a_2.C(a_2.r(cls4, new ProtoFieldImpl(4, priority4)));
        Class<ProtoField> cls5 = ProtoField.class;
        Priority priority5 = Priority.DEFAULT;
        a_2.C(a_2.r(cls5, new ProtoFieldImpl(5, priority5)));
        Class<ProtoField> cls6 = ProtoField.class;
        Priority priority6 = Priority.DEFAULT;
        a_2.C(a_2.r(cls6, new ProtoFieldImpl(6, priority6)));
        Class<ProtoField> cls7 = ProtoField.class;
        Priority priority7 = Priority.DEFAULT;
        a_2.C(a_2.r(cls7, new ProtoFieldImpl(7, priority7)));
    }

    /**
     * Never returns normally: a null first argument casts the second to EncoderContext and then
     * throws NullPointerException through throw null, while any other first argument throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
