package text;

/** String concatenation as the compiler writes it: the prefix followed by the value. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
