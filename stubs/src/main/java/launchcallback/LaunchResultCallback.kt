/* Stand-in for Expo's activity result fallback callback (Expo host): called with the launch's input and the activity's result. */
package launchcallback

import java.io.Serializable

interface LaunchResultCallback {
    fun onLaunchResult(args: Serializable, result: Any?)
}
