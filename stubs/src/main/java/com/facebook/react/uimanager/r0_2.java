// Stand-in for React Native's prop setter of its view manager property cache (minified name): the
// prop's name, the view manager method that sets it, and an index for indexed setters.
package com.facebook.react.uimanager;

import android.content.Context;
import java.lang.reflect.Method;

public class r0_2 {
    /** Argument arrays reused by setProperty: (view, value) and (view, index, value). */
    public static final ThreadLocal<Object[]> e = ThreadLocal.withInitial(() -> new Object[2]);
    public static final ThreadLocal<Object[]> f = ThreadLocal.withInitial(() -> new Object[3]);

    public final String a;
    public final Method c;
    public final Integer d;

    public r0_2(String name, Method method, Integer index) {
        this.a = name;
        this.c = method;
        this.d = index;
    }

    /** Converts a JavaScript value to the type the setter takes (numbers arrive as doubles). */
    public Object a(Object value, Context context) {
        Class<?>[] types = c.getParameterTypes();
        Class<?> type = types[types.length - 1];
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == long.class || type == Long.class) return number.longValue();
        }
        if (value == null && type == boolean.class) return false;
        return value;
    }
}
