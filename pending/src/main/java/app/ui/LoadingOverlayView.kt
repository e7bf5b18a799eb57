/*
 * Builds a square overlay frame that inflates its layout, requires that layout to contain the
 * progress bar, and starts invisible with a clipped background. Fade-in and fade-out animations
 * are loaded once in the constructor, each with a Completer listener tagged 0 or 1, and are
 * exposed for callers to start. The square size is applied only on attach to a window, and it
 * overrides whatever params the parent gave.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings

class LoadingOverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?)
    : FrameLayout(
        context,
        attrs,
    2130970185) {

    val fadeInAnimation: Animation
    val fadeOutAnimation: Animation

    init {
        fadeInAnimation = AnimationUtils.loadAnimation(context, 2130772049)
        fadeInAnimation.setAnimationListener(Completer(this, 0))
        fadeOutAnimation = AnimationUtils.loadAnimation(context, 2130772050)
        fadeOutAnimation.setAnimationListener(Completer(this, 1))
        LayoutInflater.from(context).inflate(2131558583, this)

        // The inflated layout must contain the progress bar.
        if (ViewBindings.findChildViewById<ProgressBar>(this, 2131361974) == null) {
            val resourceName = resources.getResourceName(2131361974)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        this.setBackgroundResource(2131231247)
        // Clips children to the outline of the background set just above.
        clipToOutline = true
        visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val size = context.resources.getDimensionPixelSize(2131166326)
        // Both sides get the same dimension, e.g. 120 px yields a 120 by 120 square, whatever the
        // parent assigned.
        val params: ViewGroup.LayoutParams = this.layoutParams as ViewGroup.LayoutParams
        params.width = size
        params.height = size
        this.setLayoutParams(params)
    }
}
