/*
 * Singleton EventHandler that encodes nothing; initializing the class registers fifteen
 * MessageType maps through ModelBizRegistry, with Registration numbers 1 through 15 in order, each
 * with Policy.DEFAULT.
 */
package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.ModelBizRegistry;

import app.encoding.Event;
import app.encoding.EventHandler;

public final class ProtoAdapterT1 implements EventHandler {
  public static final ProtoAdapterT1 INSTANCE = new ProtoAdapterT1();

  public ProtoAdapterT1() {
  }

  @Override
  public void encode(Object value, Object event) {
    // No value of the encoded type can be handled: null ends in a NullPointerException, anything else in a ClassCastException.
    if (value == null) {
      // A null event casts without error, so a null value with a null event reaches the
      // NullPointerException; an event that is not an Event fails here with ClassCastException
      // instead.
      Event component = (Event) event;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
        // The static block runs on first initialization of the class, after the INSTANCE
        // initializer above, since static initializers run in source order, so these registrations
        // happen once per class loader.
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(1, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(2, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(3, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(4, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(5, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(6, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(7, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(8, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(9, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(10, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(11, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(12, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(13, Policy.DEFAULT)));
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(14, Policy.DEFAULT)));
        // Numbers 1 to 15 are registered in ascending order; this class registers more than
        // ProtoAdapterS1 and ProtoAdapterT2, which stop at 7.
        ModelBizRegistry.register(ModelBizRegistry.createMap(MessageType.class, new Registration(15, Policy.DEFAULT)));
    }
}
