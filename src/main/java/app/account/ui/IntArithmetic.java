/*
 * Stateless integer helpers: an overflow-checked add, a division rounded toward positive infinity,
 * a base-2 logarithm of a positive int, and an in-place byte array reversal.
 */
package app.account.ui;

import text.MessageFormat;

import text.ExceptionFactory;

import java.math.RoundingMode;

public abstract class IntArithmetic {
    /**
     * Sums in long, where two ints cannot overflow; the sum fits only if narrowing and widening
     * give it back. Integer.MAX_VALUE + 1 is 2147483648, which narrows to -2147483648, so
     * ArithmeticException is thrown.
     */
    public static int checkedAdd(int a, int b) {
        long result = (long) a + (long) b;
        int truncated = (int) result;
        long widened = (long) truncated;
        if (widened == result) {
            return truncated;
        }
        throw new ArithmeticException(ExceptionFactory.message(a, "overflow: checkedAdd(", b, ", ", ")"));
    }

    /**
     * With mode fixed at CEILING, the truncating quotient gets one added only when the division is
     * inexact and the exact quotient is positive. 7 / 2 gives div 3 and signum 1, so 4 is
     * returned; -7 / 2 gives div -3 and signum -1, so -3 is returned.
     */
    public static int divideWithMode(int x, int y) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (y == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int div = x / y;
        if (x - (y * div) == 0) {
            return div;
        }
        // 1 if the exact quotient is positive, -1 otherwise
        int signum = ((x ^ y) >> 31) | 1;
        switch (mode) {
            case UNNECESSARY:
                RoundingChecks.checkNoRounding(x - (y * div) == 0);
                return div;
            case DOWN:
                return div;
            case FLOOR:
                if (signum >= 0) {
                    return div;
                }
                break;
            case UP:
                break;
            case CEILING:
                if (signum <= 0) {
                    return div;
                }
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int distance = Math.abs(x - (y * div)) - (Math.abs(y) - Math.abs(x - (y * div)));
                if (distance == 0) {
                    return div;
                }
                return distance > 0 ? div + signum : div;
            default:
                throw new AssertionError();
        }
        return div + signum;
    }

    /**
     * Rejects x of zero or below, hands the power-of-two test to RoundingChecks.checkNoRounding,
     * then returns the index of the highest set bit: 8 has 28 leading zeros, so the result is 3.
     */
    public static int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        boolean powerOfTwo = false;
        if (x <= 0) {
            throw new IllegalArgumentException(MessageFormat.surround(x, "x (", ") must be > 0"));
        }
        switch (mode) {
            case UNNECESSARY:
                if (x > 0) {
                    if (((x - 1) & x) == 0) {
                        powerOfTwo = true;
                    }
                }
                RoundingChecks.checkNoRounding(powerOfTwo);
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                return (31 - leadingZeros) + (((-1257966797 >>> leadingZeros) - x) >>> 31);
            default:
                throw new AssertionError();
        }
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    /**
     * Swaps mirrored pairs inward from both ends; an odd length keeps its middle byte.
     */
    public static void reverse(byte[] bArr) {
        for (int i = 0; i < bArr.length / 2; i++) {
            byte b = bArr[i];
            bArr[i] = bArr[bArr.length - i - 1];
            bArr[bArr.length - i - 1] = b;
        }
    }
}
