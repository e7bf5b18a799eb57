package text;

/** String concatenation as the compiler writes it: the prefix followed by the value. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
}
