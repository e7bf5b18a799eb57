/*
 * Checks both date range views through their semantics trees. roots() gathers every Compose root
 * under a view, including the roots in a dialog's window. clickable() picks the first clickable
 * node whose text or content description passes a test. The tests invoke OnClick actions directly
 * instead of dispatching touches. They then compare the events with epoch-millisecond Longs built
 * from may10 and day.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Expo UI's date range pickers as JavaScript renders them: a day picked after the start closes the
 * range, which reaches JavaScript as onDateSelected {start, end}; the dialog's confirm button sends
 * the range it shows, its dismiss button (labelled as the props say) asks to be dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class DateRangePickerViewTest {
  private val may10 = 1_715_299_200_000L // 2024-05-10, midnight UTC
  /**
   * Milliseconds per day, so may10 + 5 * day is 15 May at midnight UTC.
   */
  private val day = 86_400_000L

  @Test
  fun pickingAnEndDaySendsTheRange() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "DateRangePickerView", activity) as ExpoComposeView
    // The date goes in as a Double, as a JavaScript number does, but the events are compared with
    // Long values.
    view.setProps(mapOf("initialStartDate" to may10.toDouble()))
    activity.setContentView(view)
    settle()
    // Setting only the start date sends no event.
    assertEquals(0, events.size)

    // The word-bounded regex keeps 15 from matching inside 150 or 2015, and requiring "May"
    // narrows the match to that month's day cell. Picking 15 after a start of 10 closes the range.
    clickable(roots(view)) { Regex("\\b15\\b").containsMatchIn(it) && it.contains("May") }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // start is the initial 10 May and end is 10 May plus 5 days, 15 May.
    assertEquals(listOf("onDateSelected" to mapOf<String, Any?>("start" to may10, "end" to may10 + 5 * day)), events)
  }

  @Test
  // The dialog in its text input: its calendar did not settle in Robolectric's dialog window.
  fun theDialogConfirmsItsRangeAndDismissesByItsLabelledButton() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "DateRangePickerDialogView", activity) as ExpoComposeView
    // The initial range is 10 to 12 May, shown as text inputs. Only the dismiss label is set, so
    // OK is the confirm label the test expects.
    view.setProps(mapOf("initialStartDate" to may10.toDouble(), "initialEndDate" to (may10 + 2 * day).toDouble(), "variant" to "input", "dismissButtonLabel" to "Later"))
    activity.setContentView(view)
    settle()
    // The dialog draws in its own window, so its roots come from that window's decor view, not
    // from the activity's content.
    val dialog = roots(ShadowDialog.getLatestDialog().window!!.decorView)

    clickable(dialog) { it == "OK" }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // Finding "Later" shows the dismissButtonLabel prop reached the button.
    clickable(dialog) { it == "Later" }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // Confirm sends the range shown, 10 to 12 May; dismiss then follows with a null body.
    assertEquals(listOf("onDateSelected" to mapOf<String, Any?>("start" to may10, "end" to may10 + 2 * day), "onDismissRequest" to null), events)
  }

  /**
   * Walks the view tree depth-first. A root that is also a ViewGroup is both kept and searched, so
   * nested roots are found.
   */
  private fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
    ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

  /**
   * Searches merged nodes across all roots. Text entries are AnnotatedStrings, hence it.text; a
   * node labelled only by content description can also match. first throws if nothing matches.
   */
  private fun clickable(roots: List<RootForTest>, text: (String) -> Boolean): SemanticsNode =
    roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { node ->
      node.config.contains(SemanticsActions.OnClick) &&
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) } ||
          node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any(text))
    }
}
