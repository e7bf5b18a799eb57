/*
 * Builds the Switch content for a scope, remembering one change listener across recompositions and
 * passing it to SwitchComposables.switchContent.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import components.SwitchComposables
import views.ContentScope
import views.ContentState
import expo.modules.ui.SwitchProps
import kotlin.jvm.functions.Function4

class SwitchPropsContent(val state: ContentState) : Function4<ContentScope, SwitchProps, Composer, Int, Unit> {
    override fun invoke(thisContent: ContentScope, props: SwitchProps, m1: Composer, i: Int) {
        m1.startReplaceGroup(-1633490746)
        val scopeFlags = i and 0xe
        // The listener is only recreated when the scope or the state changed
        val changed = ((scopeFlags xor 6) > 4 && m1.changed(thisContent) || (i and 6) == 4) or m1.changed(this.state)
        var listener = m1.rememberedValue()
        if (changed || listener === Composer.Empty) {
            listener = CheckedChangeListener(thisContent, this.state)
            m1.updateRememberedValue(listener)
        }
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = listener as Function1<Boolean, Unit>
        m1.endReplaceGroup()
        SwitchComposables.switchContent(thisContent, props, onCheckedChange, m1, i and 0x70 or (8 or scopeFlags))
    }
}
