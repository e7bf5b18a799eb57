/*
 * Stand-in for expo-notifications' Firebase messaging service: Firebase Cloud Messaging, the push
 * transport, can't be had (firebase-messaging 26.0.1 is served, but it brings Play services' tasks,
 * which the build stands in for under their own name, com.google.android.gms.tasks.Task), so
 * whoever delivers a push message hands its data to onMessageReceived. A message that arrives while the app is in the background (its process not
 * in the foreground) runs the app's background notification tasks with that data.
 */
package expo.modules.notifications.service

import android.app.ActivityManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import expo.modules.notifications.notifications.background.BackgroundRemoteNotificationTaskConsumer

class ExpoFirebaseMessagingService : Service() {
  override fun onBind(intent: Intent?): IBinder? = null

  fun onMessageReceived(data: Map<String, String>) {
    val process = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(process)
    if (process.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
      BackgroundRemoteNotificationTaskConsumer.runTasks(data)
    }
  }
}
