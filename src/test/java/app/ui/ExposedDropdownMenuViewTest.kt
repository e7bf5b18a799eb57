/*
 * Builds a box holding two nested views: a switch marked as the menu's anchor, and the menu
 * holding another switch. It then opens the menu and finds it as a new window in Robolectric's
 * window manager. The popup's content is checked through every Compose root in that window, and
 * back reaches it as key events. Closing the menu by props must remove the window again.
 */
package app.ui

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** Expo UI's exposed dropdown menu as JavaScript nests it in its box: anchored to the view its menuAnchor modifier marks, shown with its nested views while expanded, back asks to dismiss it. */
@RunWith(RobolectricTestRunner::class)
class ExposedDropdownMenuViewTest {
  @Test
  fun anExposedDropdownMenuInItsBoxShowsItsViewsWhileExpandedAndBackAsksToDismissIt() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    fun switch(on: Boolean) = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) }
    val box = registry.createView("ExpoUI", "ExposedDropdownMenuBoxView", activity) as ExpoComposeView
    val menu = registry.createView("ExpoUI", "ExposedDropdownMenuView", activity) as ExpoComposeView
    menu.addView(switch(true))
    // The anchor switch is off and the menu's switch is on. An On toggle found in the popup
    // therefore comes from the menu's content, not from the anchor.
    box.addView(switch(false).apply { setProps(mapOf("value" to false, "modifiers" to listOf(mapOf("\$type" to "menuAnchor")))) })
    box.addView(menu)
    box.setProps(mapOf("expanded" to true))
    // The menu starts closed, so the window count can be taken before it opens.
    menu.setProps(mapOf("expanded" to false))
    activity.setContentView(box)
    settle()
    val windows = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager)
    val before = windows.views.size

    // An open popup follows its anchor without pause, so the looper never idles: run it a bounded number of steps.
    menu.setProps(mapOf("expanded" to true))
    // 400 single tasks is a fixed bound; anything still queued after them is left unrun.
    repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
    // Opening adds exactly one window, and the popup is the last one added.
    assertEquals(before + 1, windows.views.size)
    val popup = windows.views.last()
    fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
      ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
    // Uses the unmerged tree so the switch's own toggle node is visited.
    assertTrue(roots(popup).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })

    // A full down/up pair is sent, since back is normally acted on when the key is released.
    popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    popup.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    // Back only reports the request; the menu's expanded prop is unchanged until the test sets it
    // below.
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onDismissRequest" to null), events)

    menu.setProps(mapOf("expanded" to false))
    settle()
    // Setting expanded false removes the popup window, returning the count to its value before
    // opening.
    assertEquals(before, windows.views.size)
  }
}
