package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A view's modifiers from JavaScript: {testID: "pay"} tags the switch, seen as its resource id; "" tags nothing. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class TestIdModifierTest {
  private fun tagsOf(testID: String): List<Pair<String, Boolean?>> {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val view = registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView
    view.setProps(mapOf("value" to true, "modifiers" to listOf(mapOf("\$type" to "testID", "testID" to testID))))
    activity.setContentView(view)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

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
}
