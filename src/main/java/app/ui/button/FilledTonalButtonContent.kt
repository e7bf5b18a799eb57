package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

/**
 * Content block of a FilledTonalButton: renders [contentScope] inside the button's row scope.
 */
class FilledTonalButtonContent(
  val contentScope: ContentScope,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // If changed and 6 is zero, the caller gave no verdict on scope. The composer's own comparison
    // then adds 4 when scope differs and 2 when it is the same.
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
