/*
 * Builds one shared h0_2 spec in a static initializer from an enter value and an exit value, each
 * made from e_2.A with 300, together with a Callback2 wrapped in n2_2.
 */
package app.animation2;

import E0.a1_2;
import E0.h0_2;
import E0.m1_2;
import E0.n1_2;
import E0.n2_2;
import E0.r_2;
import app.generated.Callback2;
import F0.e_2;

public abstract class AnimationDefaults {

    public static final h0_2 defaultSpec;

    static {
        m1_2 enter = a1_2.e(e_2.A(300, 0, null, 6), 0.0f, 2);
        n1_2 exit = a1_2.f(e_2.A(300, 0, null, 6), 0.0f, 2);
        Callback2 callback2 = new Callback2(22);
        int i = r_2.b;
        defaultSpec = new h0_2(enter, exit, new n2_2(callback2), 4);
    }
}
