/*
 * Supplies a single shared INSTANCE whose class initializer makes twelve registration calls on
 * J_2.class, numbered 1 through 12 in ascending order, each paired with I_2.DEFAULT. The calls
 * happen once, the first time the class is initialized, such as on the first read of INSTANCE.
 * They run after INSTANCE has been built, since its field initializer precedes the static block in
 * the text.
 */
package app.ui.support;

public final class TypeRegistrar7 implements Qc.d_2 {
    public static final TypeRegistrar7 INSTANCE = new TypeRegistrar7();

    static {
        // Each line builds a G_2 with its own number, passes it through q together with J_2.class,
        // and hands the result to C. There is no loop, so each new number needs its own line.
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(1, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(2, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(3, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(4, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(5, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(6, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(7, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(8, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(9, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(10, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(11, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(12, I_2.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call fails: a null value throws NullPointerException, any other value ClassCastException.
        if (obj == null) {
            // A non-null obj2 that is not a Qc.e_2 fails at this cast with ClassCastException,
            // before the throw below.
            Qc.e_2 context = (Qc.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
