package text;

/** String building helpers of data classes' `toString`. */
public final class BuilderFormat {
    private BuilderFormat() {
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendClosing(StringBuilder builder, boolean value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
