package splash

import android.app.Activity
import android.util.TypedValue
import com.ralviria.mobile.R

/** The activity's splash screen: installed before the activity's content, kept while its condition holds. */
class SplashScreenHandle(activity: Activity) {
  val impl = Impl(activity)

  fun interface KeepOnScreenCondition {
    fun shouldKeepOnScreen(): Boolean
  }

  class Impl(private val activity: Activity) {
    var condition: KeepOnScreenCondition? = null
      private set

    /** Replaces the splash theme by the theme the app names as its post-splash theme. */
    fun install() {
      val value = TypedValue()
      if (activity.theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
        activity.setTheme(value.resourceId)
      }
    }

    fun setCondition(condition: KeepOnScreenCondition) {
      this.condition = condition
    }
  }
}
