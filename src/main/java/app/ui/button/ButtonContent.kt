package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

/**
 * Content block of a Button: renders [contentScope] inside the button's row scope.
 */
class ButtonContent(
  val contentScope: ContentScope,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // When the bits in changed and 6 are zero, the caller left scope's state open. The composer
    // then compares scope itself and sets 4 if it changed, 2 if not.
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
    // Scope unchanged: let the composer skip this group.
    if ((dirty and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    contentScope.render(
      CarouselParams(scope),
      composer,
      64,
    )
  }
}
