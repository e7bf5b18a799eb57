// Stand-in for React Native's ColorPropConverter (React Native host): a JavaScript colour value
// (a number, ARGB) as an Android colour.
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
    private ColorPropConverter() {
    }

    /** null gives defaultInt; a number its ARGB int; anything else is refused. */
    public static Integer getColor(Object value, Context context, int defaultInt) {
        if (value == null) {
            return defaultInt;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        throw new JSApplicationIllegalArgumentException("ColorValue: the value must be a number", null);
    }
}
