/*
 * An Expo UI switch view serves only as host: it gives the function handlers and the ContentScope
 * that the text field's registrations and keyboard handlers use. The tests register handlers on it
 * directly and call them by name, as JavaScript would. They then read the ObservableState values
 * those handlers wrote. The fields are built per test instance, so each test gets its own
 * activity, registry and view.
 */
package app.ui.textfield

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import app.ui.handler.HandlerId
import app.ui.startedRegistry
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.state.ObservableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import views.ContentScope
import views.ContentState

/**
 * A text field's view functions as JavaScript calls them through the view's function handlers,
 * and its keyboard actions as they reach JavaScript. The host is an Expo UI view of the started
 * app (the text field view itself is absent).
 */
@RunWith(RobolectricTestRunner::class)
class TextFieldFunctionsTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private val registry = startedRegistry()
  /**
   * Idling the main looper runs the work queued by setContentView before any test uses the view.
   */
  private val view = (registry.createView("ExpoUI", "SwitchView", activity) as ExpoComposeView).also {
    it.setProps(mapOf("value" to false))
    activity.setContentView(it)
    shadowOf(Looper.getMainLooper()).idle()
  }
  private val scope = ContentScope(view)

  // The handlers never suspend: each call completes at once.
  private fun call(name: String, vararg args: Any?) =
    view.functionHandlers.getValue(name).startCoroutine(arrayOf(*args), Continuation(EmptyCoroutineContext) { it.getOrThrow() })

  @Test
  fun setTextClearAndSetSelectionWriteTheTextAndSelectionStates() {
    val text = ObservableState("old")
    val selection = ObservableState(null)
    // Invoking the registration on a fresh DisposableEffectScope runs it outside composition; the
    // result it returns is kept so the handler can be disposed of below.
    val setText = HandlerRegistrationA(scope, HandlerId("setText"), mutableStateOf(SelectionReporter(text, selection, null)))(DisposableEffectScope())
    HandlerRegistrationB(scope, HandlerId("clear"), mutableStateOf(TextResetter(text, selection, null)))(DisposableEffectScope())
    // Registered as HandlerRegistrationD registers it.
    view.functionHandlers["setSelection"] = TwoArgInvoker(mutableStateOf(SelectionRangeUpdater(text, selection, null)))

    // Setting "abc" puts the cursor at its end, so start and end are both 3.
    call("setText", "abc")
    assertEquals("abc", text.c.value)
    assertEquals(mapOf("start" to 3, "end" to 3), selection.c.value)
    // -2 and 10 are clamped into the text's range: 0 and 3.
    call("setSelection", -2, 10)
    assertEquals(mapOf("start" to 0, "end" to 3), selection.c.value)
    // clear empties the text and collapses the selection to 0.
    call("clear")
    assertEquals("", text.c.value)
    assertEquals(mapOf("start" to 0, "end" to 0), selection.c.value)
    // With the text empty, both 1 and 2 clamp to 0.
    call("setSelection", 1, 2)
    assertEquals(mapOf("start" to 0, "end" to 0), selection.c.value)

    setText.dispose()
    // Disposing removes the "setText" handler from the view.
    assertFalse(view.functionHandlers.containsKey("setText"))
    // Compose sends the state writes' notifications on the main looper: let it run them.
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun keyboardActionsSendTheirNameAndTheTextToJavaScript() {
    val events = ArrayList<Pair<String, Map<String, Any?>?>>()
    registry.addListener("ExpoUI") { name, body -> events.add(name to body) }
    val actions = ArrayList<ImeAction>()
    // Records which IME action each handler falls back to, with no real keyboard involved.
    val keyboard = object : KeyboardActionScope {
      override fun defaultKeyboardAction(imeAction: ImeAction) {
        actions.add(imeAction)
      }
    }
    // The qualified name separates the bridge handler, which sends "onKeyboardAction" events, from
    // the textfield package's KeyboardActionHandler used below.
    val toJavaScript = app.ui.bridge.KeyboardActionHandler(scope, ContentState("onKeyboardAction"))
    val text = ObservableState(null)
    @Suppress("UNCHECKED_CAST")
    val value = ObservableStateReader(text, 0) as () -> String
    // This handler is expected to act as Search and the one built below as Send, as the assertions
    // show.
    val search = KeyboardActionHandler(4, value, toJavaScript)
    search(keyboard)
    text.r("abc")
    KeyboardActionHandler(9, value, toJavaScript)(keyboard)

    // Each handler both runs the default IME action and sends its event.
    assertEquals(listOf(ImeAction.Search, ImeAction.Send), actions)
    assertEquals(
      listOf(
        "onKeyboardAction" to mapOf<String, Any?>("action" to "search", "value" to ""),
        "onKeyboardAction" to mapOf<String, Any?>("action" to "send", "value" to "abc"),
      ),
      events,
    )
    shadowOf(Looper.getMainLooper()).idle()
  }
}
