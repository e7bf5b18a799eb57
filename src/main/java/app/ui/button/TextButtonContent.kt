package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

/**
 * Content block of a TextButton: renders [contentScope] inside the button's row scope.
 */
class TextButtonContent(
  val contentScope: ContentScope,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // With changed and 6 equal to zero, nothing is known about scope yet. Asking the composer adds
    // 4 if scope changed or 2 if it did not.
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
