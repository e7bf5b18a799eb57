package views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.scope.ComposableScope
import expo.modules.kotlin.views.ExpoComposeView

private val viewContent: @Composable (ExpoComposeView, ComposableScope) -> Unit =
  { view, layout -> CompositionLocalProvider(LocalComposableScope provides layout) { view.Composed() } }

/**
 * Expo's `ExpoComposeView.Content` of a layout scope composed into [composer], the form a lazy
 * column's item (`ExpoComposeViewItem`) calls it in: the view's content in [scope]'s layout.
 */
@Suppress("UNUSED_PARAMETER")
fun ExpoComposeView.Content(scope: ComposableScope, composer: Composer, changed: Int) {
  (viewContent as ComposableLambda).invoke(this, scope, composer, 0)
}
