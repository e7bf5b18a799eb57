/*
 * Calls the snackbar host's showSnackbar function handler directly as a coroutine, with a message
 * and an action label, then inspects the merged semantics. While the snackbar is shown, the
 * message is expected to appear exactly once and the coroutine has not resumed, so answer stays
 * null. Clicking the node labelled with the action is expected to resume the coroutine with
 * "actionPerformed".
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SnackbarShowOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** Expo UI's snackbar host as JavaScript uses it: showSnackbar shows the message and answers how the snackbar went. */
@RunWith(RobolectricTestRunner::class)
class SnackbarHostViewTest {
  @Test
  fun showSnackbarAnswersActionPerformedOnceItsActionIsClicked() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = startedRegistry().createView("ExpoUI", "SnackbarHostView", activity) as ExpoComposeView
    view.setProps(emptyMap())
    activity.setContentView(view)
    settle()

    var answer: Any? = null
    val options = SnackbarShowOptions().apply { message = "Saved"; actionLabel = "Undo" }
    // startCoroutine runs the handler until it suspends. The Continuation only stores the result,
    // and getOrThrow rethrows a failed result instead of storing it.
    view.functionHandlers.getValue("showSnackbar").startCoroutine(arrayOf(options), Continuation(EmptyCoroutineContext) { answer = it.getOrThrow() })
    settle()
    val root = ((view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    // Joins all of a node's Text entries, or gives an empty string when it has none, so nodes
    // without text match no label.
    fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
    val nodes = root.semanticsOwner.getAllSemanticsNodes(true)
    assertEquals(1, nodes.count { text(it) == "Saved" })
    assertNull(answer)

    // single fails the test unless exactly one clickable node carries the "Undo" label.
    nodes.single { text(it) == "Undo" && it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    assertEquals("actionPerformed", answer)
  }
}
