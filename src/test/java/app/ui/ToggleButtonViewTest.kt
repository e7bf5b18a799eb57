/*
 * Renders the toggle button unchecked through the started registry, clicks it through Compose
 * semantics and checks the one event JavaScript receives. The click uses the OnClick action of the
 * first node that has a ToggleableState, found two view levels below the ExpoComposeView.
 */
package app.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Expo UI's toggle button as JavaScript renders it: a click on the unchecked button sends onCheckedChange {checked: true}. */
@RunWith(RobolectricTestRunner::class)
class ToggleButtonViewTest {
  @Test
  fun clickingTheUncheckedButtonSendsChecked() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "ToggleButtonView", activity) as ExpoComposeView
    // Starting unchecked is why the click must report checked: true.
    view.setProps(mapOf("checked" to false))
    activity.setContentView(view)
    settle()

    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // Merged nodes are searched here; first fails if no node has a toggleable state.
    val button = root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.contains(SemanticsProperties.ToggleableState) }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    // The list must hold exactly this one event.
    assertEquals(listOf("onCheckedChange" to mapOf<String, Any?>("checked" to true)), events)
  }
}
