package app.ui.bridge

import androidx.compose.runtime.Composer
import app.ui.scope.ComposableScope
import expo.modules.ui.SlotView
import views.ContentScope

/** A rich tooltip's action: the views nested in its `action` slot. */
class TooltipActionContent(private val slot: SlotView) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = ContentScope(slot).render(ComposableScope(), composer, 0)
}
