/*
 * Writes a 4 by 3 blue PNG into the cache, points an image view's source at it and waits for
 * onLoad. It then switches the source to a file that does not exist and expects onError. Each wait
 * polls: every round flushes Compose snapshot notifications, advances the main looper by 100 ms
 * and sleeps 20 ms of real time. It stops as soon as any event has arrived.
 */
package app.ui.image

import androidx.compose.runtime.snapshots.Snapshot
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.activity.ComponentActivity
import app.ui.startedRegistry
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Expo UI's image view loads the image its source names and tells JavaScript `onLoad`, or `onError` with why. */
@RunWith(RobolectricTestRunner::class)
class ImageViewTest {
  @Test
  fun aPngSourceSendsOnLoadAndAMissingFileOnError() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val png = File(activity.cacheDir, "photo.png")
    png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val view = registry.createView("ExpoUI", "ImageView", activity) as ExpoComposeView
    view.setProps(mapOf("source" to mapOf("uri" to png.toURI().toString()), "contentScale" to "crop"))
    activity.setContentView(view)
    // The image loads on the IO dispatcher: wait for its event (at most 10 s), however fast the machine.
    fun waitForEvent() { for (i in 0 until 500) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (events.isNotEmpty()) break; Thread.sleep(20) } }
    waitForEvent()
    assertEquals(listOf("onLoad"), events.map { it.first })

    // The list is cleared so the second wait stops on the new source's event, not on the earlier
    // onLoad.
    events.clear()
    view.setProps(mapOf("source" to mapOf("uri" to File(activity.cacheDir, "none.png").toURI().toString())))
    waitForEvent()
    assertEquals("onError", events.single().first)
    // The error's text must name the missing file.
    assertTrue(events.single().second!!["error"].toString().contains("none.png"))
  }
}
