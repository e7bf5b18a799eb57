/*
 * Immutable set of five colors stored as longs, compared with ColorValue.areEqual and printed with
 * ColorValue.describe. hashCode folds the fields through ExceptionFactory.hashLong with multiplier
 * 31 and adds the last field's hash at the end.
 */
package app.layout3;

import app.core.LocaleUtils;
import helpers.ExceptionFactory;
import paint.ColorValue;

public final class OtpElementColors {
    public final long placeholder;
    public final long background;
    public final long selectedBackground;
    public final long selectedBorder;
    public final long unselectedBorder;

    /**
     * The constructor takes selectedBorder first, unlike the field declaration order. equals,
     * hashCode and toString all follow this constructor order.
     */
    public OtpElementColors(long selectedBorder, long placeholder, long background, long selectedBackground, long unselectedBorder) {
        this.selectedBorder = selectedBorder;
        this.placeholder = placeholder;
        this.background = background;
        this.selectedBackground = selectedBackground;
        this.unselectedBorder = unselectedBorder;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpElementColors)) {
            return false;
        }
        OtpElementColors colors = (OtpElementColors) other;
        return ColorValue.areEqual(this.selectedBorder, colors.selectedBorder) && ColorValue.areEqual(this.placeholder, colors.placeholder) && ColorValue.areEqual(this.background, colors.background) && ColorValue.areEqual(this.selectedBackground, colors.selectedBackground) && ColorValue.areEqual(this.unselectedBorder, colors.unselectedBorder);
    }

    public int hashCode() {
        int marker = ColorValue.marker;
        // Fold order is selectedBorder, placeholder, background and selectedBackground, with
        // unselectedBorder's hash added last.
        return Long.hashCode(this.unselectedBorder) + ExceptionFactory.hashLong(ExceptionFactory.hashLong(ExceptionFactory.hashLong(Long.hashCode(this.selectedBorder) * 31, 31, this.placeholder), 31, this.background), 31, this.selectedBackground);
    }

    public String toString() {
        String selectedBorderText = ColorValue.describe(this.selectedBorder);
        String placeholderText = ColorValue.describe(this.placeholder);
        String backgroundText = ColorValue.describe(this.background);
        String selectedBackgroundText = ColorValue.describe(this.selectedBackground);
        String unselectedBorderText = ColorValue.describe(this.unselectedBorder);
        // The text is built in constructor order across three calls. The first call starts the
        // builder with two labelled values, the next appends two more, and finish adds the last
        // value and the closing parenthesis.
        StringBuilder builder = LocaleUtils.startBuilder("OTPElementColors(selectedBorder=", selectedBorderText, ", placeholder=", placeholderText, ", background=");
        ExceptionFactory.appendPair(builder, backgroundText, ", selectedBackground=", selectedBackgroundText, ", unselectedBorder=");
        return LocaleUtils.finish(builder, unselectedBorderText, ")");
    }
}
