/*
 * Renders a radio button. When props.clickable is true it remembers a UnitCallback for scope and
 * the captured state and passes it as onClick; otherwise onClick is null. It then calls
 * RadioButtons.radioButton.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import expo.modules.ui.RadioButtonProps
import app.ui.support.RadioButtons
import views.ContentScope
import views.ContentState

public class RadioButtonContent(
    private val state: ContentState,
) : Function4<ContentScope, RadioButtonProps, Composer, Int, Unit> {
    public override fun invoke(
        scope: ContentScope,
        props: RadioButtonProps,
        composer: Composer,
        changed: Int,
    ) {
        // The outer group wraps the conditional, so the inner remembered slot is contained when
        // clickable toggles.
        composer.startReplaceGroup(1066781914)
        val onClick: (() -> Unit)? = if (props.clickable) {
            composer.startReplaceGroup(-1633490746)
            // Recreate the click handler only when the scope or the captured state changed.
            val scopeChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(scope) || (changed and 6) == 4
            // This or does not short-circuit, so composer.changed(state) is always evaluated in
            // this branch.
            val invalid = scopeChanged or composer.changed(state)
            var handler = composer.rememberedValue()
            if (invalid || handler === Composer.Empty) {
                handler = UnitCallback(scope, state)
                composer.updateRememberedValue(handler)
            }
            val remembered = handler as () -> Unit
            composer.endReplaceGroup()
            remembered
        } else {
            null
        }
        composer.endReplaceGroup()

        // Example: with changed 20, 20 and 0x70 is 16, 20 and 0xe is 4, 8 or 4 is 12, and 28 is
        // passed on.
        RadioButtons.radioButton(scope, props, onClick, composer, changed and 0x70 or (8 or (changed and 0xe)))
    }
}
