/*
 * An encoder handler whose static setup builds four FieldDescriptor entries on Tagged, with tags 1
 * to 4 and the default sign mode. Its encode writes nothing and ends in an exception on every
 * call.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.EncoderHandler;

import com.tencent.mm.opensdk.modelbiz.a_2;

public final class ProtoSerializer2 implements EncoderHandler {
   public static final ProtoSerializer2 INSTANCE = new ProtoSerializer2();

   static {
      // Each step passes one descriptor through a_2.q and then a_2.C, in tag order from 1 to 4.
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
   }

   // A null value fails with a NullPointerException, any other value with a ClassCastException.
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         // The context is cast before the throw, so a context that is not a CallbackData gives
         // ClassCastException even when value is null.
         CallbackData callbackData = (CallbackData) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
