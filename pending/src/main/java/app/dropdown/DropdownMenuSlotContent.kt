package app.dropdown

import app.compose.Composer
import app.compose.ComposerImpl
import app.layout.DatePickerDialogScope
import app.ui.bridge.CarouselParams
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView

class DropdownMenuSlotContent(val slotView: SlotView?) : Function3<DatePickerDialogScope, Composer, Int, Unit> {
    override fun invoke(
       p1: DatePickerDialogScope,
       p2: Composer,
       p3: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((p3 and 0x11) == 16) {
            val composerImpl = p2 as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // A null slot renders nothing and opens no groups, so nothing needs closing.
        if (slotView == null) {
            return
        }
        val composerImpl = p2 as ComposerImpl
        composerImpl.startGroup(-1714955544)
        val params = CarouselParams()
        composerImpl.startGroup(-1714954376)
        slotView.Content(params, p2, (8 or ExpoComposeView.`$stable`) shl 3)
        // Groups close in reverse order of opening, after the slot content has run.
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
    }
}
