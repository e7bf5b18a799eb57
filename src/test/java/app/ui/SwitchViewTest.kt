/*
 * Renders Expo UI's switch in the off position, taps its center, and expects exactly one
 * onCheckedChange event with checked true at the listener. It then sets the switch on and disabled
 * and taps again. The event count staying at one shows that a disabled switch sends nothing.
 */
package app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Expo UI's switch view as JavaScript renders it: a click reaches the JavaScript listener as onCheckedChange. */
@RunWith(RobolectricTestRunner::class)
class SwitchViewTest {
  @Test
  fun clickingTheSwitchSendsCheckedChangeToJavaScript() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView
    view.setProps(mapOf("value" to false))
    activity.setContentView(view)
    settle()

    tap(view)
    assertEquals(listOf("onCheckedChange" to mapOf<String, Any?>("checked" to true)), events)

    view.setProps(mapOf("value" to true, "enabled" to false))
    settle()
    tap(view)
    assertEquals(1, events.size)
  }

  /**
   * Taps the center of the view's first child with a down and an up 50 ms later, both sent to the
   * outer view. The settle runs the click and delivers its event before the caller asserts.
   */
  private fun tap(view: View) {
    val content = (view as android.view.ViewGroup).getChildAt(0)
    val x = content.width / 2f
    val y = content.height / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    settle()
  }
}
