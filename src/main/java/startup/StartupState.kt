package startup

import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import splash.SplashScreenHandle

/** What the start shares between the activity and React: the splash handle and whether content appeared. */
object StartupState {
  @JvmStatic
  var splashScreen: SplashScreenHandle? = null

  @Volatile
  @JvmStatic
  var contentAppeared: Boolean = false

  /** Marks the content as shown once React reports its first drawn content. */
  @JvmField
  val listener =
      ReactMarker.MarkerListener { name, _, _ ->
        if (name == ReactMarkerConstants.CONTENT_APPEARED) {
          contentAppeared = true
        }
      }
}
