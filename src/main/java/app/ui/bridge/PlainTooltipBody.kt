package app.ui.bridge

import androidx.compose.runtime.Composer
import app.ui.scope.ComposableScope
import expo.modules.ui.PlainTooltipView
import views.ContentScope

/** The plain tooltip's content: the views nested in the plain tooltip view. */
class PlainTooltipBody(private val plain: PlainTooltipView) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = ContentScope(plain).render(ComposableScope(), composer, 0)
}
