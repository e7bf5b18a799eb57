/*
 * Compares floats within an absolute tolerance of 1e-5 and treats two NaNs as equal; 1.0 and
 * 1.000001 match, NaN and 0 do not.
 */
package app.bridge7;

public abstract class FloatUtils {
	public static final boolean nearlyEqual(float a, float b) {
		boolean result = false;
		if (!Float.isNaN(a) && !Float.isNaN(b)) {
			result = false;
			if (Math.abs(b - a) < 1.0E-5F) {
				result = true;
			}

			return result;
		} else {
			if (Float.isNaN(a) && Float.isNaN(b)) {
				result = true;
			}

			return result;
		}
	}
}
