/*
 * Stateless singleton composable that renders CardContent with the given ContentScope and
 * OutlinedCardProps, passing both through unchanged.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import views.ContentScope
import app.ui.components.CardContent
import expo.modules.ui.OutlinedCardProps

object OutlinedCardContentLambda {
    @Composable
    operator fun invoke(content: ContentScope, props: OutlinedCardProps) {
        CardContent(content, props)
    }
}
