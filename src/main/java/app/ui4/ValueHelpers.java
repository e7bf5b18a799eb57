package app.ui4;

/** toString building as data classes do it. */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** A builder holding first, a, second, b and third, in that order. */
    public static StringBuilder newBuilderFloats(String first, float a, String second, float b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /** prefix, the value and suffix, as a one-value data class's toString. */
    public static String formatWrapped(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }
}
