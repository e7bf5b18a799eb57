/*
 * An encoder handler whose static setup builds five FieldDescriptor entries on Tagged, with tags 1
 * to 5 and the default sign mode. The encode method writes no field, and every call ends by
 * throwing.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializer3 implements EncoderHandler {
   public static final ProtoSerializer3 INSTANCE = new ProtoSerializer3();

   static {
      // Tags 1 to 5 are processed in order, each through a_2.q and then a_2.C.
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
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         // This cast runs first, so for a null value a wrongly typed context fails with
         // ClassCastException rather than NullPointerException.
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
