/*
 * Interpolates a view's marginStart from startMargin at time 0 to distance at time 1, holding
 * marginEnd at 0 and width at the fixed width value. layoutParams is reassigned on each frame, so
 * the view lays itself out again. All four kind branches, 0, 1, 2 and any other value, make
 * identical updates, and the view must use FrameLayout.LayoutParams.
 */
package app.ui

import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout

internal class MarginWidthAnimation(
    val view: View,
    val startMargin: Int,
    val distance: Int,
    val width: Int,
    val kind: Int
) : ViewAnimation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        when (this.kind) {
            0 -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                // Example: startMargin 40, distance 200 and time 0.25 give 200*0.25 + 0.75*40 =
                // 80; toInt() truncates toward zero, so 80.9 would become 80.
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                params.marginEnd = 0
                // Width is set again on every frame, so a width set elsewhere while the animation
                // runs is overwritten.
                params.width = width
                view.layoutParams = params
            }
            1 -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                params.marginEnd = 0
                params.width = width
                view.layoutParams = params
            }
            2 -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                params.marginEnd = 0
                params.width = width
                view.layoutParams = params
            }
            else -> {
                super.applyTransformation(interpolatedTime, t)
                val params = view.layoutParams as FrameLayout.LayoutParams
                params.marginStart = (distance * interpolatedTime + (1 - interpolatedTime) * startMargin).toInt()
                params.marginEnd = 0
                params.width = width
                view.layoutParams = params
            }
        }
    }
}
