package app.pane.ui

import app.bacs.CallbackLambda

class SelectionItemLambda(val stateHolder: SelectionStateHolder, val tag: String, val width: Float, val onSelect: Function1<*, *>) : Function3<zj.f0_2, y1.m, Int, Unit> {
    override fun invoke(selectedItem: zj.f0_2, composer: y1.m, changed: Int): Unit {
        // The item is clickable only while the holder's current state is not busy.
        val enabled = !stateHolder.currentState().isBusy()
        val composerImpl = composer as app.compose.H_2
        val selectCallback = this.onSelect
        val callbackChanged = composerImpl.f(selectCallback)
        var remembered = composerImpl.L()
        // Reuse the remembered click callback unless the select callback changed.
        if (callbackChanged || remembered === y1.l_2.a) {
            remembered = CallbackLambda(15, selectCallback)
            composerImpl.h0(remembered)
        }
        // Only the low bits of changed (mask 14) are forwarded, those that belong to the selected
        // item argument.
        SelectionItemView.show(selectedItem, enabled, this.tag, this.width, remembered as Function0<Unit>, composer, changed and 14)
        return Unit
    }
}
