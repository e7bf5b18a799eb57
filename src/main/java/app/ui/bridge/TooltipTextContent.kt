package app.ui.bridge

import androidx.compose.runtime.Composer
import app.ui.scope.ComposableScope
import expo.modules.ui.SlotView
import views.ContentScope

/** A rich tooltip's text: the views nested in its `text` slot; none when there is no such slot. */
class TooltipTextContent(private val slot: SlotView?) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if (slot != null) ContentScope(slot).render(ComposableScope(), composer, 0)
  }
}
