package payment.sheet;

import java.util.List;

import uj.a_2;
import app.payment4.g_2;
import payment.sheet.G_2;
import payment.sheet.S_2;
import payment.processing.c_2;

public interface PaymentOptionResolver extends PaymentOption {
    g_2 getResolver(G_2 ev);

    List resolveOptions(G_2 ev, S_2 state);

    /**
     * preferExternal is ignored. The flow comes only from the resolver for ev, selected by type.
     */
    default a_2 resolveFlow(G_2 ev, boolean preferExternal, c_2 type) {
        g_2 resolver = getResolver(ev);
        return resolver.a(type);
    }
}
