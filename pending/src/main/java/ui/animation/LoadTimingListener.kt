/*
 * Measures the time from image submission to the image being set, stores it on the animated
 * drawable and invalidates it so it redraws.
 */
package ui.animation

import overlay.AnimatedDrawable
import listener.ImageLoadListener

import android.graphics.drawable.Animatable

class LoadTimingListener(val drawable: AnimatedDrawable) : ImageLoadListener() {
    var startTimeMillis: Long = -1L

    override fun onSubmit(callerContext: Any?, id: String) {
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        val t = System.currentTimeMillis()
        // Before any onSubmit, startTimeMillis is -1, so the stored value is the current time plus
        // one.
        val loadTime = t - startTimeMillis
        drawable.loadTimeMillis = loadTime
        drawable.invalidateSelf()
    }
}
