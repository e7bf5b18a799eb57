/*
 * Renders a search bar with no props, types into its text field through the SetText semantics
 * action, and then fires the keyboard action through OnImeAction. The only event expected at the
 * ExpoUI listener is onSearch, carrying the typed text.
 */
package app.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Expo UI's search bar as JavaScript renders it: the text typed, searched by the keyboard's action, reaches JavaScript as onSearch. */
@RunWith(RobolectricTestRunner::class)
class SearchBarViewTest {
  @Test
  fun searchingSendsTheTypedText() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "SearchBarView", activity) as ExpoComposeView
    view.setProps(emptyMap())
    activity.setContentView(view)
    settle()

    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // Finds the field afresh each time rather than holding on to a node: it takes the first merged
    // node that offers SetText.
    fun field() = root.semanticsOwner.getAllSemanticsNodes(true).first { it.config.contains(SemanticsActions.SetText) }
    field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("shoes"))
    // This settle lets the typed text compose before the keyboard action runs.
    settle()
    field().config[SemanticsActions.OnImeAction].action!!.invoke()
    settle()
    assertEquals(listOf("onSearch" to mapOf<String, Any?>("value" to "shoes")), events)
  }
}
