/*
 * Renders the date picker and the time picker dialog and invokes the OnClick actions of nodes
 * found in their semantics trees. It then compares what the ExpoUI listener received. Dates go in
 * as Double epoch milliseconds and come back as Longs. The inline picker is read from the Compose
 * root two view levels below the view. The dialog is read from every root under its window's decor
 * view.
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

/**
 * Expo UI's date picker as JavaScript renders it: it opens on initialDate, and a day the user picks
 * reaches JavaScript as onDateSelected; the time picker dialog's confirm button sends the time it
 * shows, its dismiss button (labelled as the props say) asks to be dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class DateTimePickerViewTest {
  @Test
  fun pickingADaySendsOnDateSelectedWithItsDate() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "DateTimePickerView", activity) as ExpoComposeView
    val may10 = 1_715_299_200_000L // 2024-05-10, midnight UTC
    view.setProps(mapOf("initialDate" to may10.toDouble(), "variant" to "picker", "displayedComponents" to "date"))
    activity.setContentView(view)
    settle()
    assertEquals(0, events.size)

    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // The picker opens on May from initialDate, so the first clickable node whose text holds the
    // whole word 15 is 15 May.
    val day15 = root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
      node.config.contains(SemanticsActions.OnClick) &&
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\b15\\b").containsMatchIn(it.text) }
    }
    day15.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // 10 May plus 5 × 86 400 000 ms is 15 May at midnight UTC.
    assertEquals(listOf("onDateSelected" to mapOf<String, Any?>("date" to may10 + 5 * 86_400_000L)), events)
  }

  @Test
  fun theTimePickerDialogConfirmsItsTimeAndDismissesByItsLabelledButton() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "TimePickerDialogView", activity) as ExpoComposeView
    // Built in the default Calendar's time zone, unlike the UTC constant above. Seconds and
    // milliseconds are zeroed so the confirmed value can equal this exactly.
    val nineThirty = Calendar.getInstance().apply { set(2024, Calendar.MAY, 10, 9, 30, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    view.setProps(mapOf("initialDate" to nineThirty.toDouble(), "dismissButtonLabel" to "Later"))
    activity.setContentView(view)
    settle()
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    // Depth-first; a root that is also a ViewGroup is kept and searched further.
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
      ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    // Labels must match exactly, not as substrings, and first throws if no such button exists.
    fun button(label: String) = roots(dialog.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { node ->
      node.config.contains(SemanticsActions.OnClick) && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    }

    // OK confirms the unchanged 9:30 as onDateSelected.
    button("OK").config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    button("Later").config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // The confirm event comes first, then the dismiss request from the relabelled button with a
    // null body.
    assertEquals(listOf("onDateSelected" to mapOf<String, Any?>("date" to nineThirty), "onDismissRequest" to null), events)
  }
}
