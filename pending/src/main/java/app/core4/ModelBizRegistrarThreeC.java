/*
 * When the class initializes, it registers three ProtoFieldImpl descriptors numbered 1 to 3, all
 * at Priority.DEFAULT, through a_2.r and a_2.C, and it exposes one shared FieldEncoder.
 */
package app.core4;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ModelBizRegistrarThreeC implements FieldEncoder {
    public static final ModelBizRegistrarThreeC INSTANCE = new ModelBizRegistrarThreeC();

    static {
        Class<ProtoField> cls = ProtoField.class;
        Priority priority = Priority.DEFAULT;
        a_2.C(a_2.r(cls, new ProtoFieldImpl(1, priority)));
        Class<ProtoField> cls2 = ProtoField.class;
        Priority priority2 = Priority.DEFAULT;
        a_2.C(a_2.r(cls2, new ProtoFieldImpl(2, priority2)));
        Class<ProtoField> cls3 = ProtoField.class;
        Priority priority3 = Priority.DEFAULT;
        a_2.C(a_2.r(cls3, new ProtoFieldImpl(3, priority3)));
    }

    /**
     * Never returns: a null first argument leads to throw null, which is a NullPointerException,
     * and any other first argument leads to ClassCastException.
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
