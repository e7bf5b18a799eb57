/*
 * Formats a float rounded to one decimal place, with NaN and the infinities spelled out.
 */
package app.core4;

public abstract class FloatFormatter {

    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        } else if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }

        // Math.max(1, 0) is always 1, so the multiplier is 10.
        int precision = Math.max(1, 0);
        float multiplier = (float) Math.pow(10f, precision);
        float scaled = value * multiplier;
        // Example: 2.46f scales to 24.6, truncates to 24, and its diff of 0.6 rounds up to 25,
        // giving "2.5"; the cast truncates toward zero, so -2.46f gives -2.4.
        int base = (int) scaled;
        float diff = scaled - base;
        int adjusted;
        if (diff >= 0.5f) {
            adjusted = base + 1;
        } else {
            adjusted = base;
        }
        float result = (float) adjusted / multiplier;

        return precision > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }
}
