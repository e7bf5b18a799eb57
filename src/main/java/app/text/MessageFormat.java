package app.text;

/** String templates as the compiler writes them. */
public final class MessageFormat {
    private MessageFormat() {
    }

    /** prefix, then the value, then suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
