/*
 * Shifts a view toward its start edge by moving marginStart from 0 at time 0 to -offset at time 1;
 * with offset 200, time 0.25 gives -50. A FocusAnimationListener of kind 0 is attached at
 * construction, and the view's layout params must be FrameLayout.LayoutParams.
 */
package app.ui

import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout

internal class FocusEndMarginAnimation(
    val view: View,
    val focusOnEndView: View,
    val offset: Int
) : ViewAnimation() {
    init {
        setAnimationListener(FocusAnimationListener(this, 0))
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        val params = view.layoutParams as FrameLayout.LayoutParams
        params.marginStart = (offset * -1.0f * interpolatedTime).toInt()
        view.layoutParams = params
    }
}
