/*
 * Once, at class initialization, passes MessageType.class with Bindings 1 through 6 under
 * Policy.DEFAULT through a_2.s into a_2.C, and shares one handler whose handle always throws.
 */
package app.bridge7;

public final class HandlerRegistrar6 implements events.EventHandler {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     */
    public static final HandlerRegistrar6 INSTANCE = new HandlerRegistrar6();
    static {
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(1, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(2, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(3, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(4, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(5, Policy.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.s(MessageType.class, new Binding(6, Policy.DEFAULT)));
    }
    @Override
    public final void handle(Object target, Object event) {
        // A null target casts event first, then throw null raises NullPointerException.
        if (target == null) {
            events.Event typedEvent = (events.Event) event;
            throw null;
        }
        // Any non-null target lands here.
        throw new ClassCastException();
    }
}
