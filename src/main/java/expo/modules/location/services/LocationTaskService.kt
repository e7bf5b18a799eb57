/*
 * expo-location's foreground service for background location tasks: whoever binds to it gets a
 * binder holding the service.
 */
package expo.modules.location.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.location.binding.LocationTaskBinder

class LocationTaskService : Service() {
  override fun onBind(intent: Intent?): IBinder = LocationTaskBinder(this)
}
