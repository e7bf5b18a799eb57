/*
 * An encoder that writes the value held by a ValueWrapper under a single proto field named format,
 * whose descriptor has tag 1 and the default sign mode.
 */
package app.ui.support;

import app.collections.MapUtils;
import app.encoding.CallbackData;
import app.encoding.EncoderHandler;
import app.encoding.ProtoField;

import com.tencent.mm.opensdk.modelbiz.a_2;

import java.io.IOException;
import java.util.HashMap;

public final class FormatSerializer implements EncoderHandler {
   public static final FormatSerializer INSTANCE = new FormatSerializer();
   public static final ProtoField FORMAT_FIELD;

   static {
      Class<Tagged> tagType = Tagged.class;
      SignMode mode = SignMode.DEFAULT;
      // The map returned for Tagged and tag 1 goes through MapUtils.copyOf before ProtoField takes
      // it.
      HashMap map = a_2.q(tagType, new FieldDescriptor(1, mode));
      FORMAT_FIELD = new ProtoField("format", MapUtils.copyOf(map));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Any value that is not a ValueWrapper fails here with ClassCastException.
      ValueWrapper wrapper = (ValueWrapper) value;
      ((CallbackData) context).write(FORMAT_FIELD, wrapper.value);
   }
}
