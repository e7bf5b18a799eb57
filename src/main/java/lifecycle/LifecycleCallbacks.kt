package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import startup.StartupState

/**
 * Android 12 and 13 keep a destroyed activity alive through its splash screen. Kind 2 drops the
 * start's splash handle when its activity is destroyed and stops listening.
 */
class LifecycleCallbacks(
    private val activity: Activity,
    private val kind: Int,
    private val application: Application,
) : Application.ActivityLifecycleCallbacks {
  override fun onActivityDestroyed(activity: Activity) {
    if (kind == 2 && activity === this.activity) {
      StartupState.splashScreen = null
      application.unregisterActivityLifecycleCallbacks(this)
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
