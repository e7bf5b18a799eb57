/*
 * An encoder handler whose static setup builds FieldDescriptor entries for tags 1 to 3 on Tagged
 * with the default sign mode. Its encode writes nothing and throws.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializerT1 implements EncoderHandler {
   public static final ProtoSerializerT1 INSTANCE = new ProtoSerializerT1();

   static {
      // Each of tags 1, 2 and 3 passes in order through a_2.q and then a_2.C.
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(1, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(2, mode)));
      tagType = Tagged.class;
      mode = SignMode.DEFAULT;
      a_2.C(a_2.q(tagType, new FieldDescriptor(3, mode)));
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      // With a null value, a context that is not a CallbackData fails at this cast with
      // ClassCastException.
      if (value == null) {
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
