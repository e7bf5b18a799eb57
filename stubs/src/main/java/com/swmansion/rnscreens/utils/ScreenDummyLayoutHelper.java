/*
 * Stand-in for react-native-screens' dummy layout helper (React Native library): the one helper a
 * React context makes, which native code finds through a weak reference (k, its minified name).
 */
package com.swmansion.rnscreens.utils;

import java.lang.ref.WeakReference;

public final class ScreenDummyLayoutHelper {
    public static WeakReference<ScreenDummyLayoutHelper> k = new WeakReference<>(null);

    public ScreenDummyLayoutHelper() {
        k = new WeakReference<>(this);
    }
}
