/*
 * Singleton encoder that writes a ResultHolder's Status2 payload to an Event as one field named
 * errorCode, registered under number 1 with Policy.DEFAULT.
 */
package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.ModelBizRegistry;

import java.io.IOException;

import app.encoding.Event;
import app.encoding.EventHandler;
import app.encoding.ProtoField;
import app.ui4.ValueHelpers;

public final class ErrorCodeAdapter implements EventHandler {
  public static final ErrorCodeAdapter INSTANCE = new ErrorCodeAdapter();
  public static final ProtoField errorCodeField = new ProtoField("errorCode", ValueHelpers.unmodifiableCopy(ModelBizRegistry.createMap(MessageType.class, new Registration(1, Policy.DEFAULT))));

  public ErrorCodeAdapter() {
  }

  @Override
  public void encode(Object requestBody, Object event) throws IOException {
    // Arguments of the wrong types end in a ClassCastException before anything is encoded.
    ResultHolder result = (ResultHolder)requestBody;
    Event component = (Event)event;
        Status2 payload = result.payload;
        component.encodeField(errorCodeField, payload);
  }
}
