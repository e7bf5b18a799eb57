/*
 * An encoder handler whose static setup builds six FieldDescriptor entries on Tagged, with tags 1
 * to 6 and the default sign mode. Its encode writes no field and every call throws.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializerS1 implements EncoderHandler {
   public static final ProtoSerializerS1 INSTANCE = new ProtoSerializerS1();

   static {
      // The six descriptors are processed in tag order, and each goes through a_2.q and then
      // a_2.C.
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(1, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(2, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(3, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(4, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(5, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(6, mode)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      // The context is cast before anything is thrown, so a null value with a context that is not
      // a CallbackData yields ClassCastException instead of NullPointerException.
      if (value == null) {
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
