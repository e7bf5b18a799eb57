package app.expo.image

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * The image module's memory callbacks, one shared instance added and removed by the module. Glide
 * frees its caches through the callbacks it registers itself, so these have nothing of their own
 * to free.
 */
object ComponentCallbacksHolder : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() {}
}
