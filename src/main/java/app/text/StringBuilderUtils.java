package app.text;

/** String building as the compiler writes it. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value and then suffix, and returns the builder's text. */
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
