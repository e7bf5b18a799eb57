package app.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import expo.modules.ui.HostView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Expo UI's host measured with the viewport's size: a zero axis gets its content size, in dp, on the shadow node. */
@RunWith(RobolectricTestRunner::class)
class HostViewLayoutTest {
  private val registry = startedRegistry()

  private fun host(width: Int, height: Int, viewport: Boolean, content: Modifier): HostView {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val host = registry.createView("ExpoUI", "HostView", activity) as HostView
    host.setProps(mapOf("useViewportSizeMeasurement" to viewport))
    registry.viewDidUpdateProps("ExpoUI", host)
    host.setContent { Box(content) }
    activity.setContentView(FrameLayout(activity).apply { addView(host, FrameLayout.LayoutParams(width, height)) })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return host
  }

  @Test
  fun aZeroAxisReportsTheContentSizeAndAnUnboundedOneGetsTheViewport() {
    val metrics = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics
    val zeroHeight = host(300, 0, true, Modifier.size(100.dp, 40.dp)).shadowNodeProxy
    assertEquals(Double.NaN, zeroHeight.width, 0.0)
    assertEquals(40.0, zeroHeight.height, 0.5)

    // Zero height: a child that fills the height gets the viewport's height instead of nothing.
    val filling = host(300, 0, true, Modifier.width(10.dp).fillMaxHeight()).shadowNodeProxy
    assertEquals(metrics.heightPixels / metrics.density.toDouble(), filling.height, 0.5)

    val off = host(300, 0, false, Modifier.size(100.dp, 40.dp)).shadowNodeProxy
    assertEquals(Double.NaN, off.height, 0.0)
  }
}
