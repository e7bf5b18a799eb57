package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.ModelBizRegistry;

import app.encoding.Event;
import app.encoding.EventHandler;

public final class ProtoAdapterT0 implements EventHandler {
  public static final ProtoAdapterT0 INSTANCE = new ProtoAdapterT0();

  public ProtoAdapterT0() {
  }

  @Override
  public void encode(Object value, Object event) {
    // No value of the encoded type can be handled: null ends in a NullPointerException, anything else in a ClassCastException.
    if (value == null) {
      // The cast runs first, so an event that is not an Event gives a ClassCastException instead
      // of the null failure.
      Event component = (Event) event;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
        // Runs once on class load and registers three maps, numbered 1 to 3, all with
        // Policy.DEFAULT.
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(1, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(2, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(3, Policy.DEFAULT)));
    }
}
