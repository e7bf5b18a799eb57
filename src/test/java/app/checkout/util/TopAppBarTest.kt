package app.checkout.util

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import android.view.View
import android.view.ViewGroup
import app.checkout.navigation.LocalNavHostController
import app.checkout.state.TopAppBarState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The panes' top app bar: close always, back once the navigation has a previous entry, the "Test" badge in test mode. */
@RunWith(RobolectricTestRunner::class)
class TopAppBarTest {
  @Test
  fun backShowsOnceThereIsAPreviousPaneAndCloseCallsItsHandler() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    var closed = 0
    // The panes' navigation, joined to the activity as a NavHost joins it.
    val navigation = NavHostController(activity)
    navigation.navigatorProvider.addNavigator(ComposeNavigator())
    navigation.setLifecycleOwner(activity)
    navigation.setOnBackPressedDispatcher(activity.onBackPressedDispatcher)
    navigation.graph = navigation.navigatorProvider.navigation(startDestination = "consent") {
      composable("consent") {}
      composable("accounts") {}
    }
    activity.setContent {
      CompositionLocalProvider(LocalNavHostController provides navigation) {
        TopAppBar(TopAppBarState(testMode = true), onCloseClick = { closed++ })
      }
    }
    settle()
    val root = findRoot(activity.window.decorView)!!
    assertEquals(listOf("Test"), texts(root))
    assertEquals("close only", 1, buttons(root).size)

    navigation.navigate("accounts")
    settle()
    val buttons = buttons(root)
    assertEquals("back and close", 2, buttons.size)

    buttons.maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    assertEquals(1, closed)
    buttons.minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
    assertEquals("back leaves the close handler alone", 1, closed)
    assertEquals("consent", navigation.currentDestination?.route)
    assertEquals("back on the first pane hides", 1, buttons(root).size)
  }

  private fun findRoot(view: View): RootForTest? =
    view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

  private fun buttons(root: RootForTest): List<SemanticsNode> =
    root.semanticsOwner.getAllSemanticsNodes(true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

  private fun texts(root: RootForTest): List<String> =
    root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

  private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
