package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

/**
 * Content block of an OutlinedButton: renders [contentScope] inside the button's row scope.
 */
class OutlinedButtonContent(
  val contentScope: ContentScope,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // A zero in changed and 6 leaves scope's state undecided. In that case composer.changed
    // decides, and 4 marks a new scope while 2 marks the same one.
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
