/*
 * Composable content for a basic text field. Each call remembers four handler objects, each
 * pairing the content scope with one captured state, then passes them along with the stored ids,
 * text style and props to BasicTextFieldView.render. The four remember blocks open identical
 * replace groups in a fixed order, so each rememberedValue is matched by position. Reordering or
 * dropping one block shifts which stored handler the later blocks read.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import app.ui.bridge.TextFieldSelectionLambda as TrailingIconHandler
import app.ui.handler.HandlerId
import app.ui.textfield.BasicTextFieldView
import app.util.Joiner
import expo.modules.ui.textfield.BasicTextFieldProps
import views.ContentScope
import views.ContentState

/**
 * valueState, interactionSource, valueChangeCallback and focusChangeCallback feed
 * TextFieldValueHandler, FocusChangeHandler, KeyboardActionHandler and TrailingIconHandler, in
 * that order; the remaining fields go straight to render.
 */
class BasicTextFieldContent(
    @JvmField val valueState: ContentState,
    @JvmField val interactionSource: ContentState,
    @JvmField val valueChangeCallback: ContentState,
    @JvmField val focusChangeCallback: ContentState,
    @JvmField val keyActionCallback: HandlerId,
    @JvmField val textStyle: Joiner,
    @JvmField val colorsState: HandlerId,
    @JvmField val decorationState: HandlerId,
    @JvmField val trailingCallback: HandlerId
) : (ContentScope, BasicTextFieldProps, Composer, Int) -> Unit {

    override fun invoke(
        content: ContentScope,
        props: BasicTextFieldProps,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer
        // Each handler is remembered and recreated when the content scope or its captured callback changes.
        composerImpl.startReplaceGroup(-1633490746)
        val contentChanged = changed and 0xe
        val contentDirty = contentChanged xor 6
        // Worked cases: changed = 4 makes (4 and 6) == 4 true, so the handler is rebuilt. changed
        // = 6 gives contentDirty 0 and (6 and 6) = 6, so the content is not compared. changed = 0
        // gives contentDirty 6 > 4, so the composer compares the content instance. The
        // non-short-circuit or runs changedInstance(valueState) on every call.
        val invalid = (contentDirty > 4 && composerImpl.changedInstance(content) || (changed and 6) == 4) or
            composerImpl.changedInstance(valueState)
        var obj6 = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (invalid || obj6 === empty) {
            obj6 = TextFieldValueHandler(content, valueState)
            composerImpl.updateRememberedValue(obj6)
        }
        val handler6 = obj6 as Function1<*, *>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val invalid2 = (contentDirty > 4 && composerImpl.changedInstance(content) || (changed and 6) == 4) or
            composerImpl.changedInstance(interactionSource)
        var obj7 = composerImpl.rememberedValue()
        if (invalid2 || obj7 === empty) {
            obj7 = FocusChangeHandler(content, interactionSource)
            composerImpl.updateRememberedValue(obj7)
        }
        val handler7 = obj7 as Function1<*, *>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val invalid3 = (contentDirty > 4 && composerImpl.changedInstance(content) || (changed and 6) == 4) or
            composerImpl.changedInstance(valueChangeCallback)
        var obj8 = composerImpl.rememberedValue()
        if (invalid3 || obj8 === empty) {
            obj8 = KeyboardActionHandler(content, valueChangeCallback)
            composerImpl.updateRememberedValue(obj8)
        }
        val handler8 = obj8 as Function1<*, *>
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val invalid4 = (contentDirty > 4 && composerImpl.changedInstance(content) || (changed and 6) == 4) or
            composerImpl.changedInstance(focusChangeCallback)
        var obj9 = composerImpl.rememberedValue()
        if (invalid4 || obj9 === empty) {
            obj9 = TrailingIconHandler(content, focusChangeCallback)
            composerImpl.updateRememberedValue(obj9)
        }
        val handler9 = obj9 as Function1<*, *>
        composerImpl.endReplaceGroup()

        // The last argument forwards the content bits and the props bits (mask 0x70) with 8 set;
        // for example, changed = 0x12 gives 8 or 2 or 0x10 = 26.
        BasicTextFieldView.render(
            content,
            props,
            keyActionCallback,
            textStyle,
            colorsState,
            decorationState,
            trailingCallback,
            handler6,
            handler7,
            handler8,
            handler9,
            composer,
            8 or contentChanged or (changed and 0x70)
        )
    }
}
