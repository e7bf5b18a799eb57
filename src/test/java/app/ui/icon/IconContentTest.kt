package app.ui.icon

import androidx.compose.runtime.snapshots.Snapshot
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.ui.startedRegistry
import expo.modules.ui.graphics.ImageSource
import expo.modules.ui.icon.IconView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Expo UI's icon view loads its source's image, or the error; a null source clears both. The
 * source and size JavaScript sets reach the view's props states, and the image shows at that size.
 */
@RunWith(RobolectricTestRunner::class)
class IconContentTest {
  @Test
  fun aPngSourceLoadsItsImageAndAMissingFileItsError() = runBlocking {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "IconView", activity) as IconView
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idle()
    val png = File(activity.cacheDir, "icon.png")
    png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val image = PlainState<ImageBitmap?>(null)
    val error = PlainState<Throwable?>(null)

    loadIconContent(ImageSource().apply { uri = png.toURI().toString() }, view, image, error)
    assertEquals(4, image.value?.width)
    assertNull(error.value)

    loadIconContent(ImageSource().apply { uri = File(activity.cacheDir, "none.png").toURI().toString() }, view, image, error)
    assertNull(image.value)
    assertNotNull(error.value)

    loadIconContent(null, view, image, error)
    assertNull(image.value)
    assertNull(error.value)

    val frame = FrameLayout(activity)
    val shown = startedRegistry().createView("ExpoUI", "IconView", activity) as IconView
    shown.setProps(mapOf("source" to mapOf("uri" to png.toURI().toString()), "size" to 10.0))
    frame.addView(shown, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    activity.setContentView(frame)
    // The image loads on the IO dispatcher: wait for it (at most 10 s), however fast the machine.
    for (i in 0 until 500) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (shown.height > 0) break; Thread.sleep(20) }
    assertEquals(10 * activity.resources.displayMetrics.density, shown.height.toFloat(), 0.5f)
  }
}

/** A state outside Compose's snapshots: a write here doesn't wait on a composition's apply loop. */
private class PlainState<T>(override var value: T) : MutableState<T> {
  override fun component1() = value

  override fun component2(): (T) -> Unit = { value = it }
}
