package app.ui.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.handler.HandlerId
import app.ui.textfield.HandlerRegistrationA
import app.ui.textfield.HandlerRegistrationB
import app.ui.textfield.HandlerRegistrationC
import app.ui.textfield.HandlerRegistrationE
import app.ui.textfield.KeyboardActionHandler
import app.ui.textfield.ObservableStateReader
import app.ui.textfield.SelectionRangeUpdater
import app.ui.textfield.SelectionReporter
import app.ui.textfield.StateFlusher
import app.ui.textfield.TextFieldSyncHandler
import app.ui.textfield.TextResetter
import app.ui.textfield.TwoArgInvoker
import app.ui.textfield.ValueResetter
import app.util.Joiner
import expo.modules.ui.state.ObservableState
import expo.modules.ui.textfield.KeyboardActionEvent
import expo.modules.ui.textfield.TextFieldProps
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload
import modifiers.ModifierRegistry
import views.ContentScope

/**
 * Expo UI's text field view: a Material 3 text field (outlined or filled, by the props' variant)
 * over a text and a selection state that the view's functions also write (setText, setSelection,
 * clear; focus and blur move the focus). Each edit writes the states and sends the moved selection
 * and the changed text with its selection to JavaScript; keyboard actions send their name with the
 * text. An edit past the props' maxLength is cut to it (TextFieldSyncHandler).
 */
object TextFieldRenderer {
  @Composable
  fun render(
    scope: ContentScope,
    props: TextFieldProps,
    setText: HandlerId,
    setSelection: Joiner,
    clear: HandlerId,
    focus: HandlerId,
    blur: HandlerId,
    onValueChange: (TextFieldValuePayload) -> Unit,
    onSelectionChange: (TextFieldSelectionPayload) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onKeyboardAction: (KeyboardActionEvent) -> Unit,
  ) {
    field(scope, props.defaultValue, props.maxLength, props.modifiers, setText, setSelection, clear, focus, blur, onValueChange, onSelectionChange, onFocusChange, onKeyboardAction) { value, onEdit, modifier, keyboardActions ->
      val maxLines = if (props.singleLine) 1 else props.maxLines
      if (props.variant == "outlined") {
        OutlinedTextField(value, onEdit, modifier, props.enabled, props.readOnly, isError = props.isError, keyboardActions = keyboardActions, singleLine = props.singleLine, maxLines = maxLines, minLines = props.minLines)
      } else {
        TextField(value, onEdit, modifier, props.enabled, props.readOnly, isError = props.isError, keyboardActions = keyboardActions, singleLine = props.singleLine, maxLines = maxLines, minLines = props.minLines)
      }
    }
  }

  /**
   * What the Material and the basic text field share: the text and selection states, the view
   * functions over them, the edits and keyboard actions sent to JavaScript, the focus; [draw]
   * draws the field with its value, edit callback, modifier and keyboard actions.
   */
  @Composable
  @Suppress("UNCHECKED_CAST")
  fun field(
    scope: ContentScope,
    defaultValue: String,
    maxLength: Int?,
    modifiers: List<Map<String, Any?>>,
    setText: HandlerId,
    setSelection: Joiner,
    clear: HandlerId,
    focus: HandlerId,
    blur: HandlerId,
    onValueChange: (TextFieldValuePayload) -> Unit,
    onSelectionChange: (TextFieldSelectionPayload) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onKeyboardAction: (KeyboardActionEvent) -> Unit,
    draw: @Composable (TextFieldValue, (TextFieldValue) -> Unit, Modifier, KeyboardActions) -> Unit,
  ) {
    val text = remember(scope) { ObservableState(defaultValue) }
    val selection = remember(scope) { ObservableState(mapOf("start" to defaultValue.length, "end" to defaultValue.length)) }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    DisposableEffect(scope, setText) { HandlerRegistrationA(scope, setText, mutableStateOf(SelectionReporter(text, selection, null)))(this) }
    DisposableEffect(scope, clear) { HandlerRegistrationB(scope, clear, mutableStateOf(TextResetter(text, selection, null)))(this) }
    DisposableEffect(scope, setSelection) {
      scope.view.functionHandlers[setSelection.id] = TwoArgInvoker(mutableStateOf(SelectionRangeUpdater(text, selection, null)))
      onDispose { scope.view.functionHandlers.remove(setSelection.id) }
    }
    DisposableEffect(scope, focus) { HandlerRegistrationC(scope, focus, mutableStateOf(StateFlusher(focusRequester, null)))(this) }
    DisposableEffect(scope, blur) { HandlerRegistrationE(scope, blur, mutableStateOf(ValueResetter(focusManager, null)))(this) }

    val current = text.c.value as? String ?: ""
    val range = selection.c.value as? Map<String, Int>
    val value = TextFieldValue(current, TextRange(range?.get("start") ?: current.length, range?.get("end") ?: current.length))
    // The sync handler compares each edit with the value last drawn.
    val drawn = remember(scope) { mutableStateOf(value) }
    SideEffect { drawn.value = value }
    val onEdit = TextFieldSyncHandler(maxLength, drawn, selection, onSelectionChange as (Any?) -> Any?, text, onValueChange as (Any?) -> Any?, null) as (TextFieldValue) -> Unit
    val reader = ObservableStateReader(text, 0) as () -> String
    val keyboardActions = KeyboardActions(
      onDone = KeyboardActionHandler(0, reader, onKeyboardAction),
      onGo = KeyboardActionHandler(1, reader, onKeyboardAction),
      onNext = KeyboardActionHandler(2, reader, onKeyboardAction),
      onPrevious = KeyboardActionHandler(3, reader, onKeyboardAction),
      onSearch = KeyboardActionHandler(4, reader, onKeyboardAction),
      onSend = KeyboardActionHandler(5, reader, onKeyboardAction),
    )
    var focused by remember { mutableStateOf(false) }
    val modifier = ModifierRegistry.applyModifiers(modifiers, scope.appContext, scope.composableScope, scope.eventDispatcher)
      .focusRequester(focusRequester)
      .onFocusChanged {
        if (it.isFocused != focused) {
          focused = it.isFocused
          onFocusChange(it.isFocused)
        }
      }
    draw(value, onEdit, modifier, keyboardActions)
  }
}
