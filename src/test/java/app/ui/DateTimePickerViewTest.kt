package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Expo UI's date picker as JavaScript renders it: it opens on initialDate, and a day the user picks reaches JavaScript as onDateSelected. */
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
    val day15 = root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
      node.config.contains(SemanticsActions.OnClick) &&
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\b15\\b").containsMatchIn(it.text) }
    }
    day15.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    assertEquals(listOf("onDateSelected" to mapOf<String, Any?>("date" to may10 + 5 * 86_400_000L)), events)
  }

  private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
