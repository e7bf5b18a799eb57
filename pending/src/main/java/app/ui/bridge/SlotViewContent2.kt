package app.ui.bridge

import expo.modules.kotlin.views.ExpoComposeView
import expo.modules.ui.SlotView
import kotlin.jvm.functions.Function3

class SlotViewContent2(val slotView: SlotView) : Function3<app.generated.R7_2, y1.m, Int, Unit> {
  override fun invoke(it: app.generated.R7_2, composer: y1.m, changed: Int) {
    // Skip when the inputs are unchanged and the composer allows skipping.
    if ((changed and 0x11) == 16) {
      val skippingComposer = composer as app.compose.H_2
      if (skippingComposer.A()) {
        skippingComposer.R()
        return
      }
    }
    val params = CarouselParams()
    val composerImpl = composer as app.compose.H_2
    // This X call must stay paired with the p(false) below.
    composerImpl.X(-1028732078)
    // The flags passed do not depend on changed. If $stable is 0, this passes 64.
    slotView.Content(params, composer, (8 or ExpoComposeView.`$stable`) shl 3)
    composerImpl.p(false)
  }
}
