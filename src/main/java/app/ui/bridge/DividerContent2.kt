/*
 * Composable entry point for a divider. It hands the scope and divider props straight to
 * DividerRenderer and adds no logic of its own.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import app.ui.support.DividerRenderer
import expo.modules.ui.DividerProps
import views.ContentScope

object DividerContent2 {
    @Composable
    operator fun invoke(
        scopeObj: ContentScope,
        props: DividerProps
    ) {
        DividerRenderer.render(
            scopeObj,
            props
        )
    }
}
