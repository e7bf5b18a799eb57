/*
 * Drives Expo UI's text field views inside a Robolectric activity by acting on their Compose
 * semantics nodes, much as an accessibility service would. Each test creates a view through the
 * started registry, sets its props, makes it the activity's content and calls settle(). It then
 * finds the one node that carries SetText and invokes that action. A listener on "ExpoUI" records
 * every event as a name and body pair, in arrival order. The text checks filter out onFocusChange,
 * and only the focus test looks at those events.
 */
package app.ui

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import expo.modules.kotlin.views.ExpoComposeView
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Expo UI's text field views (Material and basic) of the started app: typed text reaches JavaScript as its value change, with the cursor; a basic field's nested inner text field places its text among its decoration. */
@RunWith(RobolectricTestRunner::class)
class TextFieldViewTest {
  @Test
  fun typingInTheTextFieldsSendsTheNewValueToJavaScript() {
    // Both kinds of field run the same steps and must send the same events; the name is passed as
    // the assertion message so a failure shows which field broke.
    for (name in listOf("TextFieldView", "BasicTextFieldView")) {
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      val registry = startedRegistry()
      val events = ArrayList<Pair<String, Map<String, Any?>?>>()
      registry.addListener("ExpoUI") { event, body -> events.add(event to body) }
      val field = registry.createView("ExpoUI", name, activity) as ExpoComposeView
      field.setProps(mapOf("defaultValue" to "ab"))
      activity.setContentView(field)
      settle()

      // The Compose root sits two levels down: the ExpoComposeView's first child is a ViewGroup
      // whose first child is the RootForTest. Unmerged nodes are searched, and single fails if the
      // field exposes zero or several editable nodes.
      val node = ((field.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
        .single { SemanticsActions.SetText in it.config }
      // Replacing "ab" with "abc" leaves the cursor at the end, index 3, so the selection's start
      // and end are both 3.
      node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abc"))
      settle()

      val selection = mapOf<String, Any?>("start" to 3, "end" to 3)
      // The selection change comes before the value change, and the value event repeats the same
      // selection map.
      assertEquals(
        name,
        listOf("onSelectionChange" to selection, "onValueChange" to mapOf("value" to "abc", "selection" to selection)),
        events.filter { it.first != "onFocusChange" },
      )
    }
  }

  @Test
  fun anEditPastTheMaxLengthIsCutToItBeforeJavaScriptHearsIt() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { event, body -> events.add(event to body) }
    val field = registry.createView("ExpoUI", "TextFieldView", activity) as ExpoComposeView
    // maxLength is given as a Double, the way JavaScript numbers arrive; 5.0 allows five
    // characters.
    field.setProps(mapOf("defaultValue" to "ab", "maxLength" to 5.0))
    activity.setContentView(field)
    settle()

    // This is a function rather than a value, so the node is looked up again after recomposition
    // and the EditableText read below shows the field's current text.
    fun node() = ((field.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
      .single { SemanticsActions.SetText in it.config }
    // The seven characters of "abcdefg" pass the limit of 5, so the text is cut to "abcde" and the
    // cursor lands at 5, not 7.
    node().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abcdefg"))
    settle()

    val selection = mapOf<String, Any?>("start" to 5, "end" to 5)
    assertEquals(
      listOf("onSelectionChange" to selection, "onValueChange" to mapOf("value" to "abcde", "selection" to selection)),
      events.filter { it.first != "onFocusChange" },
    )
    // The field itself shows the cut text, not only the event sent to JavaScript.
    assertEquals("abcde", node().config[SemanticsProperties.EditableText].text)
  }

  @Test
  fun focusAndBlurFunctionsMoveTheFocusAndJavaScriptHearsIt() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val registry = startedRegistry()
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { event, body -> events.add(event to body) }
    val field = registry.createView("ExpoUI", "TextFieldView", activity) as ExpoComposeView
    field.setProps(mapOf("defaultValue" to "ab"))
    activity.setContentView(field)
    settle()

    for (name in listOf("focus", "blur")) {
      // Function handlers are suspend functions; startCoroutine runs one with no arguments, and
      // the continuation rethrows any failure so that the test fails on it.
      field.functionHandlers.getValue(name).startCoroutine(arrayOf(), Continuation(EmptyCoroutineContext) { it.getOrThrow() })
      settle()
    }
    // Robolectric's window is not in touch mode, so Android hands the cleared focus back to the
    // first focusable view afterwards: only the first two changes are the functions'.
    assertEquals(listOf(true, false), events.filter { it.first == "onFocusChange" }.map { it.second!!.values.single() }.take(2))
  }

  @Test
  fun aNestedInnerTextFieldViewPutsTheFieldsOtherNestedViewsAroundItsText() {
    // Builds a fresh activity and field on each call and returns the number of editable nodes and
    // whether a node tagged "line" exists.
    fun composed(withInner: Boolean): Pair<Int, Boolean> {
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      val registry = startedRegistry()
      val field = registry.createView("ExpoUI", "BasicTextFieldView", activity) as ExpoComposeView
      field.setProps(mapOf("defaultValue" to "ab"))
      val line = registry.createView("ExpoUI", "DividerView", activity) as ExpoComposeView
      // The testID modifier gives the divider the test tag "line", so it can be found among the
      // semantics nodes.
      line.setProps(mapOf("modifiers" to listOf(mapOf("\$type" to "testID", "testID" to "line"))))
      field.addView(line)
      // The inner text field is added after the divider; setProps is still called on it, with an
      // empty map.
      if (withInner) field.addView((registry.createView("ExpoUI", "InnerTextFieldView", activity) as ExpoComposeView).apply { setProps(emptyMap()) })
      activity.setContentView(field)
      settle()
      val nodes = ((field.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(false)
      return nodes.count { SemanticsActions.SetText in it.config } to nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "line" }
    }
    // Without an inner text field the nested views are not drawn; with one, they are, beside the one editable text.
    assertEquals(1 to false, composed(false))
    assertEquals(1 to true, composed(true))
  }
}
