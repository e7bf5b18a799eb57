package app.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.HostView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Expo UI's host measures the Expo views nested in it with the viewport's size: a zero axis gets its content size, in dp, on the shadow node. */
@RunWith(RobolectricTestRunner::class)
class HostViewLayoutTest {
  private val registry = startedRegistry()

  /** A host of the given size holding a divider 40 dp thick, which fills the width it is offered. */
  private fun host(width: Int, height: Int, viewport: Boolean): HostView {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val host = registry.createView("ExpoUI", "HostView", activity) as HostView
    host.setProps(mapOf("useViewportSizeMeasurement" to viewport))
    registry.viewDidUpdateProps("ExpoUI", host)
    activity.setContentView(FrameLayout(activity).apply { addView(host, FrameLayout.LayoutParams(width, height)) })
    val divider = registry.createView("ExpoUI", "DividerView", activity) as ExpoComposeView
    divider.setProps(mapOf("thickness" to 40.0))
    host.addView(divider)
    settle()
    return host
  }

  @Test
  fun aZeroAxisReportsTheContentSizeAndGetsTheViewport() {
    val metrics = org.robolectric.RuntimeEnvironment.getApplication().resources.displayMetrics
    val zeroHeight = host(300, 0, true).shadowNodeProxy
    assertEquals(Double.NaN, zeroHeight.width, 0.0)
    assertEquals(40.0, zeroHeight.height, 0.5)

    // Zero width: the divider fills the viewport's width instead of nothing.
    val zeroWidth = host(0, 300, true).shadowNodeProxy
    assertEquals(metrics.widthPixels / metrics.density.toDouble(), zeroWidth.width, 0.5)
    assertEquals(Double.NaN, zeroWidth.height, 0.0)

    val off = host(300, 0, false).shadowNodeProxy
    assertEquals(Double.NaN, off.height, 0.0)
  }
}
