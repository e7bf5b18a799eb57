package kotlin.jvm.internal;

/** Reflection helper: a.b(jClass) describes a Java class the way Kotlin reflection names it. */
public final class C_2 {
    public static final C_2 a = new C_2(null);

    private final Class<?> jClass;

    private C_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public C_2 b(Class<?> jClass) {
        return new C_2(jClass);
    }

    /** The class's simple name, as KClass.simpleName gives it. */
    public String g() {
        return Reflection.getOrCreateKotlinClass(jClass).getSimpleName();
    }
}
