/*
 * Renders one selectable item in composition. It takes the enabled flag from whether the holder's
 * current state is busy, keeps a remembered click callback that wraps onSelect, and passes these
 * with tag and width to SelectionItemView.show.
 */
package app.pane.ui

import app.bacs.CallbackLambda

class SelectionItemLambda(val stateHolder: SelectionStateHolder, val tag: String, val width: Float, val onSelect: Function1<*, *>) : Function3<zj.f0_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(selectedItem: zj.f0_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        val enabled = !stateHolder.currentState().isBusy()
        val composerImpl = composer as androidx.compose.runtime.Composer
        val selectCallback = this.onSelect
        val callbackChanged = composerImpl.changed(selectCallback)
        var remembered = composerImpl.rememberedValue()
        // Reuse the remembered click callback unless the select callback changed.
        if (callbackChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = CallbackLambda(15, selectCallback)
            composerImpl.updateRememberedValue(remembered)
        }
        // Masking changed with 14 keeps only bits 0x2 to 0x8, so 31 becomes 14 and bit 0x1 is
        // dropped before the call.
        SelectionItemView.show(selectedItem, enabled, this.tag, this.width, remembered as Function0<Unit>, composer, changed and 14)
        return Unit
    }
}
