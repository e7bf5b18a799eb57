/*
 * Renders the stored content inside a CarouselParams wrapper around the segmented button row
 * scope, unless nothing changed and the composer is skipping.
 */
package app.ui.bridge

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import views.ContentScope as ViewScope

class SegmentedButtonRowContent : Function3<SingleChoiceSegmentedButtonRowScope, Composer, Int, Unit> {
  final val content: ViewScope

  constructor(content: ViewScope) {
    this.content = content
  }

  public override fun invoke(scope: SingleChoiceSegmentedButtonRowScope, composer: Composer, changed: Int) {
    var dirty = changed
    // Example: changed 16 with an unchanged scope gives dirty 18, which passes the skip test. A
    // changed scope gives 20, and 20 and 19 is 16, so the content renders.
    if ((changed and 0b110) == 0) {
      dirty = changed or (if (composer.changed(scope)) 4 else 2)
    }
    // Nothing relevant changed: let the composer skip this group.
    if ((dirty and 0b1_0011) == 18) {
      val composerImpl = composer
      if (composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        return
      }
    }
    val scopeImpl = CarouselParams(scope, null, null)
    content.render(scopeImpl, composer, 64)
  }

}
