package metrics.reflect;

/**
 * Creates the named class when it is on the class path, for an optional richer implementation.
 */
public final class ReflectionLoader {
    private ReflectionLoader() {
    }

    /** A new instance of className through its no-argument constructor, else fallback. */
    public static Object loadOrDefault(Object fallback, String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            return fallback;
        }
    }
}
