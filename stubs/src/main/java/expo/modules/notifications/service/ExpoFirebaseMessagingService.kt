/*
 * Stand-in for expo-notifications' Firebase messaging service: Firebase Cloud Messaging, the push
 * transport, can't be had (the pom leaves it out), so whoever delivers a push message hands its data
 * to onMessageReceived. A message that arrives while the app is in the background (its process not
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
