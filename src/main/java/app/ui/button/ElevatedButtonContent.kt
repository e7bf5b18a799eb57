package app.ui.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui.bridge.CarouselParams
import views.ContentScope

/**
 * Content block of an ElevatedButton: renders [contentScope] inside the button's row scope.
 */
class ElevatedButtonContent(
  val contentScope: ContentScope,
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Zero in changed and 6 means the caller did not say whether scope changed. The composer
    // checks it and records 4 for changed, 2 for the same.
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
