package app.core;

/** Pieces of the generated toString of value classes: a builder started with the first parts, then finished. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the last two parts and gives the whole text. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** text.lowercase(target), with Kotlin's null checks of the locale and the result under their names. */
    public static String toLowerCase(java.util.Locale locale, String localeName, String text, java.util.Locale target, String resultName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = text.toLowerCase(target);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }

    /** (c - a * b) / d: one coefficient of the projective map from a unit square onto a quad. */
    public static double solveCoefficient(double a, double b, double c, double d) {
        return (c - a * b) / d;
    }
}
