/*
 * Builds animators that move a view's translation from a start offset to an end offset, and writes
 * integers as fixed-width base-83 text.
 */
package app.ui.support;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import app.transition.TransitionHost;
import app.transition.TranslationResetListener;
import app.transition.ViewValues;

public abstract class TranslationAnimator {
    public static ObjectAnimator animateTranslation(View view, ViewValues values, int viewPosX, int viewPosY, float startX, float startY, float endX, float endY, TimeInterpolator timeInterpolator, TransitionHost host) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // An int[] stored under this tag on values.view overrides the given start. With a tag of
        // [120, 40], a view position of (100, 30) and a current translation of (5, 0), the start
        // becomes (25, 10).
        int[] startPosition = (int[]) values.view.getTag(R.id.animation_layout_orientation);
        if (startPosition != null) {
            startX = (startPosition[0] - viewPosX) + translationX;
            startY = (startPosition[1] - viewPosY) + translationY;
        }
        // The start is applied before the equality test, so the view sits at the start position
        // even when null is returned.
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if (startX == endX && startY == endY) {
            return null;
        }
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX), PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
        // The listener gets the translation the view had on entry. It is registered with the host
        // as well as with the animator.
        TranslationResetListener listener = new TranslationResetListener(view, values.view, translationX, translationY);
        host.attach(listener);
        ofPropertyValuesHolder.addListener(listener);
        ofPropertyValuesHolder.setInterpolator(timeInterpolator);
        return ofPropertyValuesHolder;
    }

    // Writes value as the given number of base-83 digits, most significant first.
    public static String encodeBase83(int value, int length) {
        String string = "";
        int digit = 1;
        // A length below 1 gives an empty string. For value 100 and length 2, the digits are 100 /
        // 83 % 83 = 1 ('1') and 100 % 83 = 17 ('H'), giving "1H". A value of 83^length or more
        // loses its top digits.
        if (1 <= length) {
            while (true) {
                string = string + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"
                        .charAt((int) ((float) value / (float) Math.pow(83.0F, (float) (length - digit)) % 83.0F));
                if (digit == length) {
                    return string;
                }
                digit++;
            }
        }
        return string;
    }
}
