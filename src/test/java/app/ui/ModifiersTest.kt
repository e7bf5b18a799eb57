package app.ui

import androidx.compose.runtime.snapshots.Snapshot
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A view's modifiers from JavaScript, in the order listed: {testID: "pay"} tags the switch, seen as
 * its resource id, "" tags nothing; paddingAll insets and fillMaxWidth sizes a surface, alpha fades it
 * and border outlines it; a graphicsLayer value given as a number snaps, an animated one moves to its
 * target; a toggleable sends its new value; align places a nested view in its parent's row.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class ModifiersTest {
  private fun tagsOf(testID: String): List<Pair<String, Boolean?>> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val view = registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView
    view.setProps(mapOf("value" to true, "modifiers" to listOf(mapOf("\$type" to "testID", "testID" to testID))))
    activity.setContentView(view)
    settle()

    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val tags = ArrayList<Pair<String, Boolean?>>()
    fun walk(node: SemanticsNode) {
      node.config.getOrNull(SemanticsProperties.TestTag)?.let {
        tags.add(it to node.config.getOrNull(SemanticsPropertiesAndroid.TestTagsAsResourceId))
      }
      node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return tags
  }

  @Test
  fun testIdBecomesATestTagSeenAsResourceIdAndEmptyGivesNone() {
    assertEquals(listOf("pay" to true), tagsOf("pay"))
    assertEquals(emptyList<Pair<String, Boolean?>>(), tagsOf(""))
  }

  @Test
  fun paddingAllInsetsFillMaxWidthTakesItsFractionOfWhatIsLeftAlphaBorderAndDropShadowReachTheSurface() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "SurfaceView", activity) as ExpoComposeView
    view.setProps(mapOf("clickable" to true, "modifiers" to listOf(
      mapOf("\$type" to "paddingAll", "all" to 10.0),
      mapOf("\$type" to "fillMaxWidth", "fraction" to 0.5),
      mapOf("\$type" to "alpha", "alpha" to 0.5),
      mapOf("\$type" to "border", "borderWidth" to 2.0, "borderColor" to "#FF0000"),
      mapOf("\$type" to "dropShadow", "radius" to 6.0, "color" to "#0000FF"),
    )))
    // In a frame that lets the view size itself, as React Native's layout does.
    val frame = FrameLayout(activity)
    frame.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
    activity.setContentView(frame)
    settle()

    // The surface takes half of what the 10 dp insets leave of the frame's width; the view wraps it.
    val inset = 10 * activity.resources.displayMetrics.density
    assertEquals(2 * inset + (frame.width - 2 * inset) / 2, view.width.toFloat(), 1f)

    // The alpha, border and drop shadow modifiers sit on the surface's node with their values.
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val seen = ArrayList<String>()
    fun walk(node: SemanticsNode) {
      node.layoutInfo.getModifierInfo().mapNotNull { it.modifier as? InspectableValue }.forEach { v ->
        val props = v.inspectableElements.associate { it.name to it.value }
        when (v.nameFallback) {
          "graphicsLayer" -> seen.add("alpha=${props["alpha"]}")
          "border" -> seen.add("border=${props["width"]},${props["color"]}")
          "dropShadow" -> (props["dropShadow"] as Shadow).let { seen.add("dropShadow=${it.radius},${it.color}") }
        }
      }
      node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    // The surface's own shadow layer is opaque.
    assertEquals(listOf("alpha=0.5", "border=2.0.dp,${Color.Red}", "dropShadow=6.0.dp,${Color.Blue}"), seen - "alpha=1.0")
  }

  /** Where the view's node tagged "line" sits in the view, in dp. */
  private fun lineYDp(view: ExpoComposeView): Float {
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    fun find(node: SemanticsNode): SemanticsNode? =
      if (node.config.getOrNull(SemanticsProperties.TestTag) == "line") node else node.children.firstNotNullOfOrNull(::find)
    return find(root.semanticsOwner.unmergedRootSemanticsNode)!!.positionInRoot.y / view.resources.displayMetrics.density
  }

  @Test
  fun aGraphicsLayerNumberSnapsAndAnAnimatedValueMovesToItsTarget() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "DividerView", activity) as ExpoComposeView
    fun layer(translationY: Any) = mapOf("modifiers" to listOf(
      mapOf("\$type" to "graphicsLayer", "translationY" to translationY),
      mapOf("\$type" to "testID", "testID" to "line"),
    ))
    // A frame at a time: the paused Choreographer posts the next frame from the clock's time.
    fun settle(ms: Long) = repeat((ms / 16).toInt()) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
    // Frames only as the clock moves on, so an animation takes its time.
    ShadowChoreographer.setPaused(true)
    view.setProps(layer(0.0))
    activity.setContentView(view)
    settle(1000)
    assertEquals(0f, lineYDp(view), 0.1f)

    view.setProps(layer(mapOf("\$animated" to true, "targetValue" to 10.0, "animationSpec" to mapOf("\$type" to "tween", "durationMillis" to 1000))))
    settle(500)
    val halfway = lineYDp(view)
    assertTrue("$halfway", halfway > 0.5f && halfway < 9.5f)
    settle(1000)
    assertEquals(10f, lineYDp(view), 0.1f)

    view.setProps(layer(4.0))
    settle(100)
    assertEquals(4f, lineYDp(view), 0.1f)
  }

  @Test
  fun tappingAToggleableSendsOnToggledWithTheNewValue() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val view = registry.createView("ExpoUI", "SurfaceView", activity) as ExpoComposeView
    view.setProps(mapOf("modifiers" to listOf(mapOf("\$type" to "fillMaxSize"), mapOf("\$type" to "toggleable", "value" to false, "role" to "switch"))))
    activity.setContentView(view)
    settle()

    val content = (view as ViewGroup).getChildAt(0)
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, content.width / 2f, content.height / 2f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, content.width / 2f, content.height / 2f, 0))
    settle()
    assertEquals(listOf("onToggled" to mapOf("value" to true)), events)
  }

  @Test
  fun aShownViewSendsVisibilityOnceItIsOnScreen() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val view = registry.createView("ExpoUI", "SurfaceView", activity) as ExpoComposeView
    view.setProps(mapOf("modifiers" to listOf(mapOf("\$type" to "fillMaxSize"), mapOf("\$type" to "onVisibilityChanged", "minDurationMs" to 0L, "minFractionVisible" to 0.5f))))
    activity.setContentView(view)
    settle()
    assertEquals(listOf("visibility" to mapOf("visible" to true)), events)
  }

  @Test
  fun alignPlacesANestedViewInTheRowItsParentGivesIt() {
    fun yDp(alignment: String): Float {
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      val registry = startedRegistry()
      val button = registry.createView("ExpoUI", "OutlinedButtonView", activity) as ExpoComposeView
      button.setProps(emptyMap())
      val line = registry.createView("ExpoUI", "DividerView", activity) as ExpoComposeView
      line.setProps(mapOf("thickness" to 2.0, "modifiers" to listOf(mapOf("\$type" to "align", "alignment" to alignment), mapOf("\$type" to "testID", "testID" to "line"))))
      button.addView(line)
      activity.setContentView(FrameLayout(activity).apply { addView(button, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)) })
      settle()
      return lineYDp(button)
    }
    // The button's row is 32 dp high inside its 8 dp padding (48 dp touch target): a 2 dp line at
    // its bottom sits 30 dp lower than at its top.
    assertEquals(30f, yDp("bottom") - yDp("top"), 0.5f)
  }
}
