package app.ui.bridge

import androidx.compose.runtime.Composer
import views.ContentScope

/** A container's content: the view's nested Expo views, composed in place. */
class ContentLambda(private val scope: ContentScope) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    scope.render(scope.composableScope, composer, changed)
  }
}
