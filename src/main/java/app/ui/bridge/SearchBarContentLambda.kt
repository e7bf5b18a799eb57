package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.support.SearchBarContent
import views.ContentScope
import views.ContentState
import expo.modules.ui.SearchBarProps

// Search bar content; the event callback is remembered for the current scope and state.
class SearchBarContentLambda(
    val state: ContentState
) {

    @Composable
    operator fun invoke(
        it: ContentScope,
        props: SearchBarProps
    ) {
        // Keyed on both scope and state, so the same callback instance survives recomposition and
        // is rebuilt only when either one changes.
        val onEvent = remember(it, state) { SearchBarEventLambda(it, state) }
        SearchBarContent(it, props, onEvent)
    }
}
