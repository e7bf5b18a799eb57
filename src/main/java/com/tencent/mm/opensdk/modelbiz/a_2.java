package com.tencent.mm.opensdk.modelbiz;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the properties of the app's encoder field descriptors (as Firebase encoders'
 * FieldDescriptor builder does): p, q, r and s each start a property map holding one annotation
 * type with its value, and C fixes a map so it can no longer change.
 */
public final class a_2 {
    private a_2() {
    }

    public static Map<Class<?>, Object> p(Class<?> type, Object value) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, value);
        return properties;
    }

    public static Map<Class<?>, Object> q(Class<?> type, Object value) {
        return p(type, value);
    }

    public static Map<Class<?>, Object> r(Class<?> type, Object value) {
        return p(type, value);
    }

    public static Map<Class<?>, Object> s(Class<?> type, Object value) {
        return p(type, value);
    }

    public static Map<Class<?>, Object> C(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }

    /** prefix, the flag and suffix, as a one-flag data class's toString. */
    public static String l(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /** The five parts joined in order (R8's outlined string concatenation); a null part reads "null". */
    public static String j(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
