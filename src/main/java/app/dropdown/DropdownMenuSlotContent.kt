/*
 * Composable content body that renders a non-null SlotView's content inside two nested replace
 * groups. It first lets the composer skip the call when its inputs are unchanged, and a null slot
 * renders nothing.
 */
package app.dropdown

import androidx.compose.foundation.layout.ColumnScope as DatePickerDialogScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.ui.bridge.CarouselParams
import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import views.ViewStability

/**
 * Implements Function3 directly so it can be passed where a ColumnScope content lambda taking a
 * Composer and change flags is expected.
 */
class DropdownMenuSlotContent(val slotView: SlotView?) : Function3<DatePickerDialogScope, Composer, Int, Unit> {
    override fun invoke(
       p1: DatePickerDialogScope,
       p2: Composer,
       p3: Int
    ) {
        // Nothing changed and the composer may skip this group
        if ((p3 and 0x11) == 16) {
            // For p3 = 16 the masked value is 16 and the skip path is tried. For p3 = 17 it is 17,
            // so the content is always composed.
            val composerImpl = p2 as ComposerImpl
            // Skips only when the composer reports that it may; otherwise composition continues
            // below.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Returning here opens no groups, so the group structure stays balanced.
        if (slotView == null) {
            return
        }
        val composerImpl = p2 as ComposerImpl
        // Each startReplaceGroup is closed by the matching endReplaceGroup, in reverse order,
        // below. The integer arguments are the keys of those groups.
        composerImpl.startReplaceGroup(-1714955544)
        val params = CarouselParams()
        composerImpl.startReplaceGroup(-1714954376)
        // The flags argument is the combined value shifted left by three bits.
        slotView.Content(params, p2, (8 or ViewStability.stable()) shl 3)
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
    }
}
