@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.bridge

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import app.dropdown.Content
import expo.modules.ui.SlotView
import kotlin.jvm.functions.Function3
import views.ViewStability

class SlotViewContent2(val slotView: SlotView) : Function3<SliderState, Composer, Int, Unit> {
  override fun invoke(it: SliderState, composer: Composer, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x11) == 16) {
      val skippingComposer = composer
      if (skippingComposer.skipping) {
        skippingComposer.skipToGroupEnd()
        return
      }
    }
    val params = CarouselParams()
    val composerImpl = composer
    // This startReplaceGroup call must stay paired with the endReplaceGroup below.
    composerImpl.startReplaceGroup(-1028732078)
    // The flags passed do not depend on changed. If $stable is 0, this passes 64.
    slotView.Content(params, composer, (8 or ViewStability.stable()) shl 3)
    composerImpl.endReplaceGroup()
  }
}
