/*
 * When the class initializes, it registers two ProtoFieldImpl descriptors numbered 1 and 2 at
 * Priority.DEFAULT through a_2.r and a_2.C, and it exposes one shared FieldEncoder.
 */
package app.core4;

import app.encoding.EncoderContext;
import app.encoding.FieldEncoder;
import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ModelBizRegistrarTwo implements FieldEncoder {
    public static final ModelBizRegistrarTwo INSTANCE = new ModelBizRegistrarTwo();

    static {
        Class<ProtoField> cls = ProtoField.class;
        Priority priority = Priority.DEFAULT;
        a_2.C(a_2.r(cls, new ProtoFieldImpl(1, priority)));
        Class<ProtoField> cls2 = ProtoField.class;
        Priority priority2 = Priority.DEFAULT;
        a_2.C(a_2.r(cls2, new ProtoFieldImpl(2, priority2)));
    }

    /**
     * Every path throws: a null first argument leads to NullPointerException through throw null,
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
