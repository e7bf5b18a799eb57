/* Stand-in for react-native-screens' sheet animation listener (React Native library), under the app's minified name: the sheet helper is animating while its animator runs. */
package Dl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import screen.BottomSheetHelper;

public final class d_2 extends AnimatorListenerAdapter {
    private final BottomSheetHelper helper;

    public d_2(int kind, BottomSheetHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        helper.animating = false;
    }
}
