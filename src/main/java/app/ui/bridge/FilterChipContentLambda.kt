/*
 * Composable adapter that draws ChipComposables.FilterChip for the given content and props, and
 * routes the chip's events back through content.invoke with the stored handler.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import views.ContentScope
import views.ContentState
import app.ui.chips.ChipComposables
import expo.modules.ui.FilterChipProps

class FilterChipContentLambda(private val handler: ContentState) {
    @Composable
    operator fun invoke(content: ContentScope, props: FilterChipProps) {
        // The callback is keyed on content and handler, so the same instance survives
        // recomposition and is rebuilt only when either changes; any value, including null, is
        // forwarded.
        val onEvent = remember(content, handler) {
            { value: Any? -> content.invoke(handler, value) }
        }
        ChipComposables.FilterChip(
            content,
            props,
            onEvent
        )
    }
}
