package app.bridge7;

import app.events.Event;
import app.events.EventHandler;
import com.tencent.mm.opensdk.modelbiz.a_2;

/**
 * Class loading builds INSTANCE, then runs the block below; handle always throws.
 */
public final class BizRegistry2E implements EventHandler {
    public static final BizRegistry2E INSTANCE = new BizRegistry2E();

    static {
        a_2.C(a_2.s(MessageType.class, new Registration(1, Policy.DEFAULT)));
        a_2.C(a_2.s(MessageType.class, new Registration(2, Policy.DEFAULT)));
    }

    // Not supported: a null value fails with a NullPointerException, any other with a ClassCastException.
    @Override
    public final void handle(Object componentContainer, Object event) {
        if (componentContainer == null) {
            // A non-Event event fails at this cast before the null throw.
            Event event2 = (Event) event;
            throw null;
        }
        throw new ClassCastException();
    }
}
