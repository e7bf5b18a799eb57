/*
 * Slides a view in by shrinking its marginStart to 0; a FocusAnimationListener of kind 1 is
 * attached at construction.
 */
package app.ui

import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout

internal class SlideInAnimation(val view: View) : ViewAnimation() {
    init {
        setAnimationListener(FocusAnimationListener(this, 1))
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        val params = view.layoutParams as FrameLayout.LayoutParams
        // Scales the current margin rather than the starting one, so the shrink compounds: from
        // 100, time 0.5 gives 50, and then time 0.6 gives 20; time 1 gives 0.
        params.marginStart = ((1 - interpolatedTime) * params.marginStart).toInt()
        view.layoutParams = params
    }
}
