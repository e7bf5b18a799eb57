/*
 * Singleton EventHandler that rejects every value in encode; loading the class registers seven
 * MessageType maps, numbered 1 to 7, with Policy.DEFAULT.
 */
package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.ModelBizRegistry;

import app.encoding.Event;
import app.encoding.EventHandler;

public final class ProtoAdapterT2 implements EventHandler {
  public static final ProtoAdapterT2 INSTANCE = new ProtoAdapterT2();

  public ProtoAdapterT2() {
  }

  @Override
  public void encode(Object value, Object event) {
    // No value of the encoded type can be handled: null ends in a NullPointerException, anything else in a ClassCastException.
    if (value == null) {
      // The event cast is checked first, so a null value with a non-Event event surfaces as a
      // ClassCastException.
      Event component = (Event) event;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
        // Class initialization runs this block once, after INSTANCE is created; the registrations
        // match ProtoAdapterS1's, numbers 1 to 7 in order.
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(1, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(2, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(3, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(4, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(5, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(6, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(7, Policy.DEFAULT)));
    }
}
