package text;

/**
 * Builds messages around a value.
 */
public final class MessageFormat {
    private MessageFormat() {
    }

    /** prefix, then the value, then suffix: surround(3, "from ", " items") is "from 3 items". */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
