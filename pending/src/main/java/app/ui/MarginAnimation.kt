/*
 * Moves a view's marginStart linearly from startMargin at time 0 to distance at time 1, so
 * distance is the final margin rather than an offset. With startMargin 100, distance 0 and time
 * 0.5 the margin is 50. Every kind runs the same formula, and the view's layout params must be
 * FrameLayout.LayoutParams.
 */
package app.ui

import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout

internal class MarginAnimation(
    val view: View,
    val startMargin: Int,
    val distance: Int,
    val kind: Int
) : ViewAnimation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        when (this.kind) {
            0 -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                view.layoutParams = params
            }
            else -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                view.layoutParams = params
            }
        }
    }
}
