package app.ui.support;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;

import app.transition.TransitionHost;
import app.transition.TranslationResetListener;
import app.transition.ViewValues;

// More of TranslationAnimator (TranslationAnimator.java): androidx.transition 1.5.0's package-private
// TranslationAnimationCreator.createAnimation with its private TransitionPositionListener (javap).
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
}
