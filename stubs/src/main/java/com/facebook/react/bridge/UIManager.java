/* Stand-in for React Native's UIManager (React Native host): finds the native view of a React tag. */
package com.facebook.react.bridge;

import android.view.View;

public interface UIManager {
    View resolveView(int reactTag);
}
