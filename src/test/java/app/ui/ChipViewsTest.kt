/*
 * Creates Expo UI chip views through the started module registry inside a Robolectric
 * ComponentActivity, sets props as JavaScript would, shows the views, and drives them with
 * synthetic touches or reads their Compose semantics tree. One listener on ExpoUI records event
 * names and bodies in order, so the list's length shows which taps produced events. In the slot
 * test, a SwitchView's on or off state marks which slot's content is which.
 */
package app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import java.time.Duration

/** Expo UI's chips as JavaScript renders them: a tap on an assist, filter, input or suggestion chip sends one onPress; a disabled chip sends nothing; slots are found by name. */
@RunWith(RobolectricTestRunner::class)
class ChipViewsTest {
  @Test
  fun tappingEachChipSendsOnPressUnlessItIsDisabled() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    // Each kind replaces the previous one as the activity's content, so the tap reaches only the
    // chip just set.
    for (kind in listOf("AssistChipView", "FilterChipView", "InputChipView", "SuggestionChipView")) {
      val view = registry.createView("ExpoUI", kind, activity) as ExpoComposeView
      view.setProps(mapOf("elevation" to 2.0, "border" to mapOf("width" to 2.0, "color" to 0xFF0000FF.toInt())))
      activity.setContentView(view)
      settle()
      tap(view)
    }
    // Four taps give four onPress events, each with an empty map as its body rather than null.
    assertEquals(List(4) { "onPress" to emptyMap<String, Any?>() }, events)

    val disabled = registry.createView("ExpoUI", "FilterChipView", activity) as ExpoComposeView
    // Even with selected true, a chip whose enabled is false sends nothing, so the count stays at
    // the four events from before.
    disabled.setProps(mapOf("enabled" to false, "selected" to true))
    activity.setContentView(disabled)
    settle()
    tap(disabled)
    assertEquals(4, events.size)
  }

  @Test
  fun anInputChipPlacesItsAvatarSlotBeforeItsTrailingIconSlot() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    // Builds a SlotView with the given name around a SwitchView set on or off, so each slot's
    // position can be found by its switch's state.
    fun slot(name: String, on: Boolean) = (registry.createView("ExpoUI", "SlotView", activity) as ExpoComposeView).apply {
      setProps(mapOf("slotName" to name))
      addView((registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).apply { setProps(mapOf("value" to on)) })
    }
    val chip = registry.createView("ExpoUI", "InputChipView", activity) as ExpoComposeView
    // The trailing icon slot is added first. The avatar still lands to its left, so placement
    // follows the slot names, not the order of addView.
    chip.addView(slot("trailingIcon", false))
    chip.addView(slot("avatar", true))
    chip.setProps(emptyMap())
    activity.setContentView(chip)
    settle()
    // The Compose root sits two levels down: the chip's first child, then that child's first
    // child.
    val root = ((chip as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val nodes = root.semanticsOwner.getAllSemanticsNodes(false)
    // single fails the test unless exactly one node is on, so the avatar's switch appears once.
    val avatar = nodes.single { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
    assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off && it.boundsInRoot.left > avatar.boundsInRoot.left })
  }

  private fun tap(view: View) {
    // Down and up at the centre of the chip's first child, 50 ms apart, make a short tap. Both
    // events go to the chip view itself.
    val content = (view as ViewGroup).getChildAt(0)
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, content.width / 2f, content.height / 2f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, content.width / 2f, content.height / 2f, 0))
    settle()
  }
}
