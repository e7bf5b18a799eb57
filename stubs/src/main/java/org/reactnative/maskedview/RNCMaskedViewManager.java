/* Stand-in for @react-native-masked-view/masked-view's view manager (React Native library, host): its view's name for JavaScript. */
package org.reactnative.maskedview;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public class RNCMaskedViewManager extends ViewManager<View, Object> {
    @Override
    public String getName() {
        return "RNCMaskedView";
    }
}
