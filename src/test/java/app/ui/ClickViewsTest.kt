/*
 * Renders one Expo UI view per test from props through the started registry, clicks the first node
 * in the merged semantics tree that has an OnClick action, and compares the events the ExpoUI
 * listener recorded. The menu item and the floating action button report onClick with a null body.
 * The clickable and selectable modifiers report it with an empty map.
 */
package app.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Expo UI's dropdown menu item, floating action button and clickable and selectable modifiers as JavaScript renders them: a click sends onClick; a disabled item sends nothing. */
@RunWith(RobolectricTestRunner::class)
class ClickViewsTest {
  @Test
  fun clickingAMenuItemSendsOnClickUnlessDisabled() {
    val (view, events) = render("DropdownMenuItemView", mapOf("enabled" to true))
    click(view)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to null), events)

    // Props are set again on the same view with enabled false. The single event from before shows
    // that the second click sent nothing.
    view.setProps(mapOf("enabled" to false))
    settle()
    click(view)
    assertEquals(1, events.size)
  }

  @Test
  fun clickingAFloatingActionButtonSendsOnClick() {
    val (view, events) = render("FloatingActionButtonView", mapOf("variant" to "small"))
    click(view)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to null), events)
  }

  @Test
  fun clickableAndSelectableModifiersSendOnClick() {
    // Each modifier list starts with fillMaxSize, so the spacer, which has no content of its own,
    // has an area to hit.
    for (modifier in listOf(mapOf("\$type" to "clickable", "indication" to false), mapOf("\$type" to "selectable", "selected" to false, "role" to "tab"))) {
      val (view, events) = render("SpacerView", mapOf("modifiers" to listOf(mapOf("\$type" to "fillMaxSize"), modifier)))
      click(view)
      assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to emptyMap()), events)
    }
  }

  /**
   * Each call gets its own activity, registry and listener, so the returned list holds only that
   * view's events. The list keeps filling after it is returned, which is how the tests see clicks
   * made later.
   */
  private fun render(name: String, props: Map<String, Any?>): Pair<ExpoComposeView, List<Pair<String, Map<String, Any?>?>>> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { event, body -> events.add(event to body) }
    val view = registry.createView("ExpoUI", name, activity) as ExpoComposeView
    view.setProps(props)
    activity.setContentView(view)
    settle()
    return view to events
  }

  /** Touches the clickable node's centre, as a finger would. */
  private fun click(view: ExpoComposeView) {
    val content = (view as ViewGroup).getChildAt(0)
    // The Compose root is the first child of the view's first child.
    val root = (content as ViewGroup).getChildAt(0) as RootForTest
    // The merged tree (true) folds a clickable's descendants into one node. Its centre in root
    // coordinates is used unchanged as the touch point on content.
    val centre = root.semanticsOwner.getAllSemanticsNodes(true).first { SemanticsActions.OnClick in it.config }.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    // Down and up at the same point, 50 ms apart, form a tap rather than a long press or a drag.
    content.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
    content.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
    settle()
  }
}
