/*
 * Holds one shared instance and, when the class is first initialized, makes five registration
 * calls on J_2.class, numbered 1 to 5, each with I_2.DEFAULT. INSTANCE is declared above the
 * static block, so it already exists when those calls run.
 */
package app.ui.support;

public final class TypeRegistrar1 implements Qc.d_2 {
    public static final TypeRegistrar1 INSTANCE = new TypeRegistrar1();

    static {
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(1, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(2, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(3, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(4, I_2.DEFAULT)));
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(5, I_2.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call fails: a null value throws NullPointerException, any other value ClassCastException.
        if (obj == null) {
            // The cast runs before the throw, so an obj2 of another type ends the call with
            // ClassCastException here.
            Qc.e_2 context = (Qc.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
