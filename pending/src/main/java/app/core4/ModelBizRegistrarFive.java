/*
 * When the class initializes, it registers five ProtoFieldImpl descriptors through a_2.r and
 * a_2.C, numbered 1 to 5 in ascending order and all at Priority.DEFAULT. It exposes a single
 * shared FieldEncoder instance.
 */
package app.core4;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ModelBizRegistrarFive implements FieldEncoder {
    public static final ModelBizRegistrarFive INSTANCE = new ModelBizRegistrarFive();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when these
        // registrations run; the field number is the only thing that differs between steps.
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
    }

    /**
     * Never returns normally: a null first argument casts the second to EncoderContext and then
     * throws NullPointerException through throw null, and any non-null first argument throws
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
