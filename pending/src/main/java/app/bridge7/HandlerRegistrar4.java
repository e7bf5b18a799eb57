/*
 * At class initialization, hands MessageType.class with Bindings 1 through 3 under Policy.DEFAULT
 * to a_2.s and each result to a_2.C, and exposes one handler whose handle always throws.
 */
package app.bridge7;

public final class HandlerRegistrar4 implements events.EventHandler {
    public static final HandlerRegistrar4 INSTANCE = new HandlerRegistrar4();
    static {
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(1, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(2, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(3, Policy.DEFAULT)));
    }
    @Override
    public final void handle(Object target, Object event) {
        // A null target casts event first, then throw null raises NullPointerException.
        if (target == null) {
            events.Event typedEvent = (events.Event) event;
            throw null;
        }
        throw new ClassCastException();
    }
}
