/* Stand-in for @react-native-picker/picker's dropdown picker's view manager (React Native library, host): its view's name for JavaScript. */
package com.reactnativecommunity.picker;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class ReactDropdownPickerManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "RNCAndroidDropdownPicker";
    }
}
