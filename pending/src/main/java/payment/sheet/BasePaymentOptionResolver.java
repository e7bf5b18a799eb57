/*
 * Assembles an ordered list of payment options from an i0_2 builder, which subclasses fill through
 * configureOptions. Options are added in this order: builder.d, then each builder.g entry not in
 * builder.h converted with the state's settings map, then builder.e, then the gl.d_2 results when
 * builder.c is set, then builder.f. The collected list goes through er.o_2.c to form the return
 * value.
 */
package payment.sheet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import Kk.i0_2;
import fr.b_2;
import app.payment4.d_2;
import app.payment4.g_2;
import payment.sheet.G_2;
import payment.sheet.S_2;

public abstract class BasePaymentOptionResolver implements PaymentOption {
    public abstract g_2 getResolver(G_2 ev);

    // Hook for subclasses to fill the builder before the options are assembled.
    public void configureOptions(G_2 ev, S_2 state, i0_2 out) {
    }

    public final List buildOptions(G_2 ev, S_2 state) {
        LinkedHashMap methodSettings = state.c;
        i0_2 builder = new i0_2(state);
        // Must run before any builder field is read, since the subclass fills those fields here.
        configureOptions(ev, state, builder);

        b_2 options = er.o_2.e();
        options.addAll((ArrayList) builder.d);

        LinkedHashSet<d_2> external = (LinkedHashSet<d_2>) builder.g;
        ArrayList<d_2> supportedExternal = new ArrayList<>();
        // Exclusion is checked first in its own pass. Iteration follows insertion order, so
        // converted entries keep the order they were added in.
        for (d_2 method : external) {
            if (!((LinkedHashSet) builder.h).contains(method)) {
                supportedExternal.add(method);
            }
        }
        for (d_2 paymentMethod : supportedExternal) {
            options.add(paymentMethod.b(methodSettings));
        }
        options.addAll((ArrayList) builder.e);

        // When builder.c is false, no gl.d_2 options are added and builder.f follows builder.e
        // directly.
        if (builder.c) {
            gl.d_2 deposit = new gl.d_2(61, (Set) builder.i);
            options.addAll(deposit.a(methodSettings, state.e, state.o));
        }

        options.addAll((ArrayList) builder.f);
        return er.o_2.c(options);
    }
}
