package app.ui.support;

public final class TypeRegistrar6 implements Qc.d_2 {
    public static final TypeRegistrar6 INSTANCE = new TypeRegistrar6();

    static {
        // Runs once at class initialization, with a single G_2 numbered 1 and I_2.DEFAULT.
        com.tencent.mm.opensdk.modelbiz.a_2.C(com.tencent.mm.opensdk.modelbiz.a_2.q(J_2.class, new G_2(1, I_2.DEFAULT)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Every call fails: a null value throws NullPointerException, any other value ClassCastException.
        if (obj == null) {
            // The cast comes first, so a wrong obj2 type throws ClassCastException.
            Qc.e_2 context = (Qc.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
