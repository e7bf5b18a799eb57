/*
 * A stateless composable adapter that passes the content scope and badge props to
 * BadgeRenderer.renderBadge.
 */
package app.ui.bridge

import views.ContentScope
import expo.modules.ui.BadgeProps
import androidx.compose.runtime.Composable

object BadgeContentLambda {
    @Composable
    operator fun invoke(`$this$Content`: ContentScope, props: BadgeProps): Unit =
        BadgeRenderer.renderBadge(`$this$Content`, props)
}
