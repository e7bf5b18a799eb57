package app.ui.support;

import kotlin.ranges.RangesKt;

/** Range helpers. */
public final class v6_2 {
    private v6_2() {
    }

    /** The value held within [minimum, maximum]. */
    public static double f(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The value held within [minimum, maximum]. */
    public static int h(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
