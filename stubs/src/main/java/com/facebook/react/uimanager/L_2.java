/*
 * Stand-in for React Native's root view interface (React Native host, under its minified name):
 * the root that a child's native gesture is reported to when it starts (a) and ends (e).
 */
package com.facebook.react.uimanager;

import android.view.MotionEvent;
import android.view.View;

public interface L_2 {
    void a(View childView, MotionEvent event);

    void e(View childView, MotionEvent event);
}
