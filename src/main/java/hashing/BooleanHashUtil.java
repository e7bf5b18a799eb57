package hashing;

/** Hash building as data classes do it: the value's hash added to the running result, times the factor. */
public final class BooleanHashUtil {
    private BooleanHashUtil() {
    }

    public static int combine(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int combine(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
