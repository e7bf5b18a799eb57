/*
 * Renders a text field by passing the content scope, the props, four HandlerId delegates and a
 * Joiner to TextFieldRenderer. It also passes four callbacks, each built from the scope and one of
 * the four ContentState fields.
 */
package app.ui.bridge

import views.ContentState
import views.ContentScope
import app.ui.bridge.TextFieldValueHandler as TextFieldValueStateHandler
import app.ui.bridge.TextFieldSelectionLambda as TextFieldLabelStateHandler
import app.ui.bridge.FocusChangeHandler as TextFieldPlaceholderStateHandler
import app.ui.bridge.KeyboardActionHandler as TextFieldSupportingStateHandler
import app.ui.handler.HandlerId
import app.ui.input.TextFieldRenderer
import app.util.Joiner
import expo.modules.ui.textfield.TextFieldProps
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The four ContentState values feed the remembered callbacks, while the HandlerId values and the
 * Joiner go to the renderer as given.
 */
class TextFieldContentLambda(
    private val valueState: ContentState,
    private val labelState: ContentState,
    private val placeholderState: ContentState,
    private val supportingState: ContentState,
    private val valueDelegate: HandlerId,
    private val stateDelegate: Joiner,
    private val hintDelegate: HandlerId,
    private val errorDelegate: HandlerId,
    private val cursorDelegate: HandlerId,
) {
    /**
     * Each callback is remembered with the scope and its own state as keys, so it is rebuilt only
     * when either changes and otherwise stays the same instance across recompositions.
     */
    @Composable
    operator fun invoke(`$this$Content`: ContentScope, props: TextFieldProps): Unit = TextFieldRenderer.render(`$this$Content`, props, valueDelegate, stateDelegate, hintDelegate, errorDelegate, cursorDelegate, remember(`$this$Content`, valueState) { TextFieldValueStateHandler(`$this$Content`, valueState) }, remember(`$this$Content`, labelState) { TextFieldLabelStateHandler(`$this$Content`, labelState) }, remember(`$this$Content`, placeholderState) { TextFieldPlaceholderStateHandler(`$this$Content`, placeholderState) }, remember(`$this$Content`, supportingState) { TextFieldSupportingStateHandler(`$this$Content`, supportingState) })
}
