// Stand-in for React Native's ViewManager base (React Native host): a named maker of one kind of
// native view.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();
}
