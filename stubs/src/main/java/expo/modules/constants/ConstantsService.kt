/*
 * Stand-in for expo-constants' service (Expo host): the app's constants as the constants module
 * exports them: the session id (one per service, so one a start), the device name and the status
 * bar height in dp.
 */
package expo.modules.constants

import android.content.Context
import android.os.Build
import android.provider.Settings
import expo.modules.interfaces.constants.ConstantsInterface
import java.util.UUID

class ConstantsService(private val context: Context) : expo.modules.kotlin.services.Service, ConstantsInterface {
  private val sessionId = UUID.randomUUID().toString()

  override val constants: Map<String, Any?>
    get() {
      val resources = context.resources
      val id = resources.getIdentifier("status_bar_height", "dimen", "android")
      val statusBarPixels = if (id > 0) resources.getDimensionPixelSize(id) else 0
      return mapOf(
          "sessionId" to sessionId,
          "deviceName" to (Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL),
          "statusBarHeight" to Math.round(statusBarPixels / resources.displayMetrics.density),
      )
    }
}
