/*
 * Forwards the content scope and the horizontal toolbar props to FloatingToolbarRenderer.render,
 * along with the current composer and 0, and keeps no state of its own.
 */
package app.ui.bridge

import views.ContentScope
import app.ui.support.FloatingToolbarRenderer
import expo.modules.ui.HorizontalFloatingToolbarProps
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object HorizontalFloatingToolbarLambda {
    @Composable
    operator fun invoke(`$this$Content`: ContentScope, props: HorizontalFloatingToolbarProps): Unit =
        FloatingToolbarRenderer.render(`$this$Content`, props, currentComposer, 0)
}
