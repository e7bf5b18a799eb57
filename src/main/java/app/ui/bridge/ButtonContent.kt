/*
 * Renders an outlined button's content. It keeps a ButtonPressedHandler2, built from the scope and
 * handler, in the composer's remembered slot and passes it to ButtonComposables.outlinedButton.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import views.ContentScope
import views.ContentState
import app.ui.support.ButtonComposables
import expo.modules.ui.button.ButtonProps

class ButtonContent(val handler: ContentState) : (ContentScope, ButtonProps, Composer, Int) -> Unit {
    override fun invoke(content: ContentScope, props: ButtonProps, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1633490746)
        val contentBits = changed and 0x0e
        // Examples: with changed 0x04, 4 xor 6 = 2 is not above 4, but changed and 0x06 is 4, so
        // the content counts as changed without asking the composer. With bits 0 the composer is
        // asked.
        val contentChanged = ((contentBits xor 6) > 4 && composer.changed(content)) || changed and 0x06 == 4
        // Boolean or evaluates both sides, so composer.changed(handler) runs on every call.
        val invalid = contentChanged or composer.changed(handler)
        // The press handler is cached until the content scope or the handler changes
        var cached = composer.rememberedValue()
        if (invalid || cached === Composer.Empty) {
            cached = ButtonPressedHandler2(content, handler)
            composer.updateRememberedValue(cached)
        }
        val onPress = cached as ButtonPressedHandler2
        composer.endReplaceGroup()
        ButtonComposables.outlinedButton(content, props, onPress, composer, changed and 0x70 or (0x08 or contentBits))
    }
}
