package hp

import app.screen.orientation.OrientationMapper
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/** expo-screen-orientation's module: the current activity's requested orientation as a lock (OrientationMapper), and which locks it supports. */
class g_2 : Module() {
  override fun definition() = ModuleDefinition {
    Name("ExpoScreenOrientation")

    AsyncFunction("getOrientationLockAsync") {
      val activity = appContext.currentActivity ?: throw CodedException("ERR_MISSING_ACTIVITY", "The current activity is not available", null)
      OrientationMapper.toOrientationLock(activity.requestedOrientation).value
    }

    AsyncFunction("supportsOrientationLockAsync") { lock: Int -> OrientationMapper.isSupportedLock(lock) }
  }
}
