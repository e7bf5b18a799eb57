/*
 * Stand-in for react-native-screens' tab screen view manager (npm, not on Maven): the callbacks
 * that hand a tab screen its loaded icon (a) and selected icon (b).
 */
package com.swmansion.rnscreens.gamma.tabs.screen;

import android.graphics.drawable.Drawable;

import nm.b_2;

public final class TabsScreenViewManager {
    private TabsScreenViewManager() {
    }

    public static void a(b_2 screen, Drawable icon) {
        screen.setIcon(icon);
    }

    public static void b(b_2 screen, Drawable icon) {
        screen.setSelectedIcon(icon);
    }
}
