package app.ui.textfield

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.handler.HandlerId
import app.ui.input.TextFieldRenderer
import app.util.Joiner
import expo.modules.ui.textfield.BasicTextFieldProps
import expo.modules.ui.textfield.InnerTextFieldView
import expo.modules.ui.textfield.KeyboardActionEvent
import expo.modules.ui.textfield.TextFieldSelectionPayload
import expo.modules.ui.textfield.TextFieldValuePayload
import views.ContentScope

/**
 * Expo UI's basic text field view (R8's `Bp.f_2`): foundation's undecorated `BasicTextField` over
 * the same text and selection states, view functions and events as the Material text field
 * ([TextFieldRenderer.field]).
 */
object BasicTextFieldView {
  /** The field's body; its ids and handlers come as one array (the runtime's composable lambdas have no 11-argument form). */
  @Suppress("UNCHECKED_CAST")
  private val content: @Composable (ContentScope, BasicTextFieldProps, Array<Any>) -> Unit = { scope, props, args ->
    TextFieldRenderer.field(
      scope, props.defaultValue, props.maxLength, props.modifiers, args[0] as HandlerId, args[1] as Joiner, args[2] as HandlerId, args[3] as HandlerId, args[4] as HandlerId,
      args[5] as (TextFieldValuePayload) -> Unit, args[8] as (TextFieldSelectionPayload) -> Unit,
      args[6] as (Boolean) -> Unit, args[7] as (KeyboardActionEvent) -> Unit,
    ) { value, onEdit, modifier, keyboardActions ->
      val maxLines = if (props.singleLine) 1 else props.maxLines
      BasicTextField(value, onEdit, modifier, props.enabled, props.readOnly, keyboardActions = keyboardActions, singleLine = props.singleLine, maxLines = maxLines, minLines = props.minLines,
        decorationBox = { innerTextField -> InnerTextFieldView.decorate(scope, innerTextField) })
    }
  }

  /** Composes the field into [composer]; its states are remembered inside, so [changed] isn't needed. */
  @JvmStatic
  @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
  fun render(
    scope: ContentScope,
    props: BasicTextFieldProps,
    setText: HandlerId,
    setSelection: Joiner,
    clear: HandlerId,
    focus: HandlerId,
    blur: HandlerId,
    onValueChange: Function1<*, *>,
    onFocusChange: Function1<*, *>,
    onKeyboardAction: Function1<*, *>,
    onSelectionChange: Function1<*, *>,
    composer: Composer,
    changed: Int,
  ) {
    (content as ComposableLambda).invoke(scope, props, arrayOf(setText, setSelection, clear, focus, blur, onValueChange, onFocusChange, onKeyboardAction, onSelectionChange), composer, 0)
  }
}
