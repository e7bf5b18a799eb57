/*
 * When the class initializes, it registers ten ProtoFieldImpl descriptors through a_2.r and then
 * a_2.C, numbered 1 to 10 in ascending order and all at Priority.DEFAULT. The single INSTANCE is
 * the object handed out as a FieldEncoder.
 */
package app.core4;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ModelBizRegistrarTen implements FieldEncoder {
    public static final ModelBizRegistrarTen INSTANCE = new ModelBizRegistrarTen();

    static {
        // Static initializers run in textual order, so INSTANCE is constructed before these ten
        // registrations run. Each step repeats the same three statements and changes only the
        // number. To add a field, append a triple with the next number so the numbering keeps no
        // gaps.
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
        Class<ProtoField> cls8 = ProtoField.class;
        Priority priority8 = Priority.DEFAULT;
        a_2.C(a_2.r(cls8, new ProtoFieldImpl(8, priority8)));
        Class<ProtoField> cls9 = ProtoField.class;
        Priority priority9 = Priority.DEFAULT;
        a_2.C(a_2.r(cls9, new ProtoFieldImpl(9, priority9)));
        Class<ProtoField> cls10 = ProtoField.class;
        Priority priority10 = Priority.DEFAULT;
        a_2.C(a_2.r(cls10, new ProtoFieldImpl(10, priority10)));
    }

    /**
     * Every path throws. A null first argument casts the second argument to EncoderContext, which
     * throws ClassCastException if it has another type, and otherwise throws NullPointerException
     * through throw null. A non-null first argument throws ClassCastException directly.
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
