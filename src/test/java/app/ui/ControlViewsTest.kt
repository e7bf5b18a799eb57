/*
 * Drives Expo UI's Compose-backed controls under Robolectric. Each view test builds an activity
 * and takes a registry from startedRegistry(). It records every ExpoUI event as a name/body pair,
 * creates a view by its registered name and sets props from plain maps, as JavaScript would.
 * Touches go through tap(), which sends a down/up pair at the centre of the view's first child.
 * Semantics are read from the RootForTest two view levels below the view. The last two tests call
 * the button props descriptor and the padding conversion directly, without a view.
 */
package app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.button.ButtonPropsDescriptor
import app.ui.support.toPaddingValues
import expo.modules.ui.button.ButtonProps
import expo.modules.ui.button.ContentPaddingRecord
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

/** Expo UI's controls as JavaScript renders them (outlined button, radio button, tri-state checkbox, surface, alert dialog, cards, badge, divider, vertical slider): a tap, back or a slider's move reaches JavaScript, a disabled or plain one sends nothing; a card or badge composes its nested views, a divider takes its thickness. */
@RunWith(RobolectricTestRunner::class)
class ControlViewsTest {
  @Test
  fun clickingTheButtonSendsButtonPressedToJavaScript() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    // The listener appends events in the order they are sent. The body is null for events without
    // payload, such as onClick, and an empty map for onButtonPressed, so the assertions compare
    // against those exact shapes.
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "OutlinedButtonView", activity) as ExpoComposeView
    // Only the start side of the padding is given here; how the unset sides fall back is checked
    // separately in aPaddingSideLeftNullKeepsTheDefault.
    view.setProps(mapOf("contentPadding" to mapOf("start" to 30.0)))
    activity.setContentView(view)
    settle()

    tap(view)
    tap(view)
    // Two taps give two equal events, so repeated presses are each reported.
    assertEquals(listOf("onButtonPressed" to emptyMap<String, Any?>(), "onButtonPressed" to emptyMap()), events)

    // Disabling is followed by settle() before the tap, so the third tap meets the disabled button
    // and the count must stay at 2.
    view.setProps(mapOf("enabled" to false))
    settle()
    tap(view)
    assertEquals(2, events.size)
  }

  @Test
  fun clickingARadioButtonSendsOnClickUnlessItIsNotClickable() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "RadioButtonView", activity) as ExpoComposeView
    view.setProps(mapOf("selected" to false))
    activity.setContentView(view)
    settle()
    tap(view)
    // selected false does not block the click, and onClick arrives with a null body.
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to null), events)

    // The tap after this change is meant to send nothing, so the list stays at one event.
    view.setProps(mapOf("selected" to true, "clickable" to false))
    settle()
    tap(view)
    assertEquals(1, events.size)
  }

  @Test
  fun aCheckedSurfaceTogglesAClickableOneClicksAPlainOneIsInert() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "SurfaceView", activity) as ExpoComposeView
    // The surface starts unchecked, with an empty modifier list and no clickable prop.
    view.setProps(mapOf("checked" to false, "modifiers" to emptyList<Any>()))
    activity.setContentView(view)
    settle()
    tap(view)
    view.setProps(mapOf("clickable" to true))
    settle()
    tap(view)
    view.setProps(mapOf("clickable" to false))
    settle()
    tap(view)
    // Expected trace: tap one, with checked false, sends onCheckedChange carrying true, the
    // opposite of the current value. Tap two, with clickable true, sends onClick. Tap three, with
    // clickable false, adds nothing.
    assertEquals(listOf("onCheckedChange" to mapOf<String, Any?>("value" to true), "onClick" to null), events)
  }

  @Test
  fun backOnTheAlertDialogSendsOnDismissRequestUnlessBackMayNotDismissIt() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "AlertDialogView", activity) as ExpoComposeView
    view.setProps(mapOf("tonalElevation" to 2.0, "colors" to mapOf<String, Any?>()))
    activity.setContentView(view)
    settle()
    // The alert dialog shows in its own Dialog window rather than inside the view, so it is
    // fetched from Robolectric's record of the latest dialog.
    val dialog = ShadowDialog.getLatestDialog()
    assertTrue(dialog.isShowing)
    (dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
    settle()
    // With dismissOnBackPress false, the second back press on the same dialog must add nothing to
    // the single onDismissRequest.
    view.setProps(mapOf("properties" to mapOf("dismissOnBackPress" to false)))
    settle()
    dialog.onBackPressedDispatcher.onBackPressed()
    settle()
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onDismissRequest" to null), events)
  }

  @Test
  fun aTriStateCheckboxShowsItsStateAndSendsOnClickUnlessDisabled() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }

    val view = registry.createView("ExpoUI", "TriStateCheckboxView", activity) as ExpoComposeView
    view.setProps(mapOf("state" to "indeterminate"))
    activity.setContentView(view)
    settle()
    // The ExpoComposeView's first child is a group whose first child is the Compose root that owns
    // the semantics tree.
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // Walks the tree depth-first, parent before children, and keeps only nodes that carry a
    // ToggleableState. The result's length is therefore the number of toggleable nodes.
    fun toggles(node: SemanticsNode): List<ToggleableState> =
      listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)) + node.children.flatMap(::toggles)
    // Exactly one toggleable node exists, and its state matches the "indeterminate" string prop.
    assertEquals(listOf(ToggleableState.Indeterminate), toggles(root.semanticsOwner.unmergedRootSemanticsNode))
    tap(view)
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onClick" to null), events)

    // State and enabled change together: the shown state follows "on" even though the following
    // tap is refused.
    view.setProps(mapOf("state" to "on", "enabled" to false))
    settle()
    assertEquals(listOf(ToggleableState.On), toggles(root.semanticsOwner.unmergedRootSemanticsNode))
    tap(view)
    assertEquals(1, events.size)
  }

  @Test
  fun cardsAndBadgesComposeTheViewsNestedInThem() {
    val registry = startedRegistry()
    // Each type gets a fresh activity, and all three receive the same props map.
    for (card in listOf("ElevatedCardView", "OutlinedCardView", "BadgeView")) {
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      val view = registry.createView("ExpoUI", card, activity) as ExpoComposeView
      view.setProps(mapOf("elevation" to 2.0, "border" to mapOf("width" to 2.0), "colors" to mapOf<String, Any?>()))
      val switch = registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView
      switch.setProps(mapOf("value" to true))
      // The switch is nested as a child view, as JavaScript nesting does. The assertion finds its
      // On state inside the parent's own Compose tree.
      view.addView(switch)
      activity.setContentView(view)
      settle()
      val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
      fun toggles(node: SemanticsNode): List<ToggleableState> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.ToggleableState)) + node.children.flatMap(::toggles)
      // The type name is the assertion message, so a failure names the type whose child went
      // missing.
      assertEquals(card, listOf(ToggleableState.On), toggles(root.semanticsOwner.unmergedRootSemanticsNode))
    }
  }

  @Test
  fun aDividerIsAsThickAsItsPropsSay() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "DividerView", activity) as ExpoComposeView
    view.setProps(mapOf("thickness" to 4.0))
    val frame = FrameLayout(activity)
    // The divider sits in a FrameLayout with wrap_content height, so its measured height comes
    // from its thickness instead of the window's height.
    frame.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    activity.setContentView(frame)
    settle()
    // Thickness is in dp: 4 dp times density gives pixels, for example 10 px at density 2.5. The
    // 0.5 px tolerance allows for rounding.
    assertEquals(4 * activity.resources.displayMetrics.density, view.height.toFloat(), 0.5f)
  }

  @Test
  fun aVerticalSliderSendsTheValueItIsMovedToWithinItsUpperLimit() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val view = registry.createView("ExpoUI", "VerticalSliderView", activity) as ExpoComposeView
    view.setProps(mapOf("value" to 0.2, "upperLimit" to 0.5))
    activity.setContentView(view)
    settle()
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // single fails unless exactly one merged node offers SetProgress, and that node is the slider.
    val slider = root.semanticsOwner.getAllSemanticsNodes(true).single { SemanticsActions.SetProgress in it.config }
    // The value prop 0.2 shows as the slider's current progress.
    assertEquals(0.2f, slider.config[SemanticsProperties.ProgressBarRangeInfo].current, 0.001f)
    // The action asks for 0.9, above the upperLimit of 0.5, so the event carries 0.5 as a Float.
    slider.config[SemanticsActions.SetProgress].action!!.invoke(0.9f)
    settle()
    assertEquals(listOf<Pair<String, Map<String, Any?>?>>("onValueChanged" to mapOf("value" to 0.5f)), events)
  }

  @Test
  fun buttonPropsAreSetByIndexAndABadIndexOrANullEnabledIsRefused() {
    val props = ButtonProps()
    // The descriptor sets and reads properties by index; index 1 is written as false and read back
    // unchanged.
    ButtonPropsDescriptor.`__pika$PropertySet`(props, 1, false)
    assertEquals(false, ButtonPropsDescriptor.`__pika$PropertyGet`(props, 1))
    // Index 5 has no property, so the getter throws IndexOutOfBoundsException with the index
    // itself, "5", as its message.
    val badIndex = runCatching { ButtonPropsDescriptor.`__pika$PropertyGet`(props, 5) }.exceptionOrNull()
    assertEquals("5", (badIndex as IndexOutOfBoundsException).message)
    // Writing null at index 1 fails. Only failure is checked, not the exception's type.
    assertTrue(runCatching { ButtonPropsDescriptor.`__pika$PropertySet`(props, 1, null) }.isFailure)
  }

  @Test
  fun aPaddingSideLeftNullKeepsTheDefault() {
    // Only start is set on the record; top and end stay unset.
    val padding = ContentPaddingRecord().apply { start = 8.0 }.toPaddingValues()
    val defaults = ButtonDefaults.ContentPadding
    // Left-to-right is used so start and end map to fixed sides. 8.0 becomes 8.dp, and the unset
    // sides match ButtonDefaults.ContentPadding.
    assertEquals(8.dp, padding.calculateStartPadding(LayoutDirection.Ltr))
    assertEquals(defaults.calculateTopPadding(), padding.calculateTopPadding())
    assertEquals(defaults.calculateEndPadding(LayoutDirection.Ltr), padding.calculateEndPadding(LayoutDirection.Ltr))
  }

  private fun tap(view: View) {
    // The Compose content fills the first child, so the centre of its size is a point on the
    // control. The coordinates are in the view's own space because the events go to the view
    // directly.
    val content = (view as ViewGroup).getChildAt(0)
    val x = content.width / 2f
    val y = content.height / 2f
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    // The up comes 50 ms after the down, well under the long-press timeout, so the gesture reads
    // as a tap.
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    // settle() runs before returning, so callers assert right after tap().
    settle()
  }
}
