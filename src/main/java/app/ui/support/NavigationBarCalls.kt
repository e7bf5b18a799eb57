package app.ui.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.scope.ComposableScope
import expo.modules.ui.NavigationBarProps
import views.ContentScope

/** The navigation bar's content: the views JavaScript nests in it, composed in its row, which each item reads. */
@Composable
fun RowScope.NavigationBarContent(scope: ContentScope) = scope.Children(ComposableScope(rowScope = this)) { true }

private val bar: @Composable (ContentScope, NavigationBarProps) -> Unit = { scope, props -> navigationBar(scope, props) }

/** [navigationBar] composed into [composer], the form the view content calls it in. */
@Suppress("UNUSED_PARAMETER")
fun navigationBar(scope: ContentScope, props: NavigationBarProps, composer: Composer, changed: Int) {
  (bar as ComposableLambda).invoke(scope, props, composer, 0)
}
