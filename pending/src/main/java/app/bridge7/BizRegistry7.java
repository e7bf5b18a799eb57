package app.bridge7;

import app.events.Event;
import app.events.EventHandler;
import com.tencent.mm.opensdk.modelbiz.a_2;

/**
 * Class loading builds INSTANCE, then runs the block below; handle always throws.
 */
public final class BizRegistry7 implements EventHandler {
    public static final BizRegistry7 INSTANCE = new BizRegistry7();

    static {
        // Registrations 1 to 7 are passed in ascending order, all with Policy.DEFAULT.
        a_2.C(a_2.s(MessageType.class, new Registration(1, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(2, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(3, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(4, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(5, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(6, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(7, Policy.DEFAULT)));
    }

    // Not supported: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void handle(Object componentContainer, Object event) {
        if (componentContainer == null) {
            // A non-null event that is not an Event fails at this cast before the null throw.
            Event event2 = (Event) event;
            throw null;
        }
        throw new ClassCastException();
    }
}
