/*
 * Abstract base for per-class reflective lookups, with static helpers that read a double's
 * exponent and significand bits.
 */
package app.account.ui;

import checks.Assertions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionAccessor {

    public abstract Constructor findConstructor(Class cls);

    public abstract Method findMethod(Class cls, Field field);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean isSupported(Class cls);

    /**
     * Math.getExponent gives 1024 only for NaN and infinities, so every finite value passes, zero
     * and subnormals included.
     */
    public static boolean isNormalValue(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Zero and subnormals report exponent -1023 and get their stored bits shifted left once.
     */
    public static long toMantissaBits(double d) {
        Assertions.check("not a normal value", isNormalValue(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        // Subnormal values have no implicit leading bit
        return exponent == -1023 ? bits << 1 : bits | 0x10000000000000L;
    }
}
