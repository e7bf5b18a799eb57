/*
 * Builds a single-choice row of two segmented buttons, the first selected and disabled, the second
 * unselected. It finds the segments by their Selected semantics, ordered by position. Taps are
 * sent as down/up pairs at each segment's center to the row's content view. A tap on the disabled
 * segment is expected to send nothing, and a tap on the enabled one to send a single onClick with
 * no body.
 */
package app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Expo UI's single-choice segmented button row as JavaScript renders it: its nested buttons in a row, the selected one marked; a click on an enabled one sends its onClick, on a disabled one nothing. */
@RunWith(RobolectricTestRunner::class)
class SegmentedButtonRowViewTest {
  @Test
  fun clickingAnEnabledSegmentSendsOnClick() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    val buttons = List(2) { registry.createView("ExpoUI", "SegmentedButtonView", activity) as ExpoComposeView }
    // The listener is added before any tap, so the list holds only the events the taps cause.
    registry.addListener("ExpoUI") { event, body -> events.add(event to body) }
    buttons[0].setProps(mapOf("selected" to true, "enabled" to false))
    buttons[1].setProps(mapOf("selected" to false))
    val row = registry.createView("ExpoUI", "SingleChoiceSegmentedButtonRowView", activity) as ExpoComposeView
    buttons.forEach { row.addView(it) }
    // Props are set only after both buttons have been added as children of the row.
    row.setProps(emptyMap())
    activity.setContentView(row)
    settle()

    val content = (row as ViewGroup).getChildAt(0)
    val root = (content as ViewGroup).getChildAt(0) as RootForTest
    // Sorting by left edge ties list order to position on screen, so index 0 is the leftmost
    // segment.
    val segments = root.semanticsOwner.getAllSemanticsNodes(true).filter { SemanticsProperties.Selected in it.config }.sortedBy { it.boundsInRoot.left }
    assertEquals(listOf(true, false), segments.map { it.config[SemanticsProperties.Selected] })
    tap(content, segments[0].boundsInRoot.center)
    assertEquals(0, events.size)
    tap(content, segments[1].boundsInRoot.center)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to null), events)
  }

  /**
   * The offsets are in root pixels and go straight to the content view. The up follows the down 50
   * ms later, and the settle delivers any click event before the caller asserts.
   */
  private fun tap(content: View, at: Offset) {
    val time = SystemClock.uptimeMillis()
    content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
    settle()
  }
}
