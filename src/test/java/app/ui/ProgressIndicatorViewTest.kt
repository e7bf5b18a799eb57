/*
 * Renders Expo UI's progress indicators from props and collects every ProgressBarRangeInfo in
 * their unmerged semantics tree. A numeric progress is expected to yield exactly one determinate
 * range from 0 to 1 holding that value, for both the linear and the circular indicator. The
 * loading indicator is given an ObservableState instead. Setting that state's value through the
 * registry is expected to change the reported range once the next walk has settled.
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.state.ObservableState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Expo UI's progress indicators: a progress makes one determinate, reported in its semantics. */
@RunWith(RobolectricTestRunner::class)
class ProgressIndicatorViewTest {
  /**
   * Builds a fresh activity and registry view on each call, so each indicator is checked on its
   * own.
   */
  private fun ranges(viewName: String, props: Map<String, Any?>): List<ProgressBarRangeInfo> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", viewName, activity) as ExpoComposeView
    view.setProps(props)
    activity.setContentView(view)
    return ranges(view)
  }

  /**
   * The state test calls this again on the same view after each change. Each call pauses the
   * Choreographer again and settles before it walks the tree.
   */
  private fun ranges(view: ExpoComposeView): List<ProgressBarRangeInfo> {
    // Frames only as the clock moves on, one each frame delay: an indeterminate indicator's
    // animation would otherwise post frames for ever at one time, and idling would not end.
    ShadowChoreographer.setPaused(true)
    settle()
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    val found = ArrayList<ProgressBarRangeInfo>()
    // The walk is depth-first over every node, so a one-entry list means exactly one node in the
    // tree reports a range.
    fun walk(node: SemanticsNode) {
      node.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.let(found::add)
      node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return found
  }

  @Test
  fun aProgressMakesTheIndicatorDeterminate() {
    // For example, progress 0.4 is expected to be reported as current value 0.4f within the range
    // 0f..1f.
    assertEquals(listOf(ProgressBarRangeInfo(0.4f, 0f..1f)), ranges("LinearProgressIndicatorView", mapOf("progress" to 0.4, "strokeCap" to "ROUND")))
    assertEquals(listOf(ProgressBarRangeInfo(0.75f, 0f..1f)), ranges("CircularProgressIndicatorView", mapOf("progress" to 0.75, "strokeWidth" to 6.0)))
  }

  @Test
  fun aLoadingIndicatorFollowsItsProgressState() {
    val registry = startedRegistry()
    val state = registry.callFunction("ExpoUI", "createObservableState", listOf(mapOf("value" to 0.3))).await(5000).result as ObservableState
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = registry.createView("ExpoUI", "ContainedLoadingIndicatorView", activity) as ExpoComposeView
    view.setProps(mapOf("progress" to state))
    activity.setContentView(view)
    assertEquals(listOf(ProgressBarRangeInfo(0.3f, 0f..1f)), ranges(view))
    // The result is only awaited, not checked. The ranges call that follows settles, so the
    // recomposition with 0.6 runs before the walk.
    registry.callFunction("ExpoUI", "setObservableStateValue", listOf(state, mapOf("value" to 0.6))).await(5000)
    assertEquals(listOf(ProgressBarRangeInfo(0.6f, 0f..1f)), ranges(view))
  }
}
