/* Stand-in for React Native's UI manager helper (React Native host, minified name): the surface a context belongs to. */
package com.facebook.react.uimanager;

import android.content.Context;

public final class Y_2 {
    private Y_2() {
    }

    /** The surface id of a view's themed context (getSurfaceId); -1 for a context of no surface. */
    public static int e(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }
}
