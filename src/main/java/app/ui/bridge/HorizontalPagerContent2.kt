/*
 * Renders a horizontal pager for a ContentScope. Each of five ContentState values is wrapped in a
 * handler bound to that scope. The handlers, the props and two HandlerId values then go to
 * PagerRenderer.renderHorizontalPager by position. Because each handler is remembered, the
 * renderer receives the same instances across recompositions until one of that handler's keys
 * changes.
 */
package app.ui.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.handler.HandlerId
import expo.modules.ui.HorizontalPagerProps
import app.ui.support.PagerRenderer
import views.ContentScope
import views.ContentState

class HorizontalPagerContent2(
    val onSelectedPage: ContentState,
    val onScrollState: ContentState,
    val onPageSettled: ContentState,
    val onPageLoaded: ContentState,
    val onPageRemoved: ContentState,
    val indicatorColors: HandlerId,
    val pagerColors: HandlerId,
) {
    @Composable
    operator fun ContentScope.invoke(props: HorizontalPagerProps) {
        // Each handler is rebuilt only when the scope or its event state changes
        val selectedPageHandler = remember(this, onSelectedPage) {
            SelectedPageHandler(this, onSelectedPage)
        }
        val scrollStateHandler = remember(this, onScrollState) {
            ScrollStateHandler(this, onScrollState)
        }
        val pageSettledHandler = remember(this, onPageSettled) {
            PageSettledHandler(this, onPageSettled)
        }
        // The onPageLoaded state backs a ScrollInProgressListener and onPageRemoved backs a
        // HorizontalPagerDragHandler, so the handler types, not the field names, show what each
        // one reports.
        val pageLoadedHandler = remember(this, onPageLoaded) {
            ScrollInProgressListener(this, onPageLoaded)
        }
        val pageRemovedHandler = remember(this, onPageRemoved) {
            HorizontalPagerDragHandler(this, onPageRemoved)
        }
        PagerRenderer.renderHorizontalPager(
            this,
            props,
            indicatorColors,
            pagerColors,
            selectedPageHandler,
            scrollStateHandler,
            pageSettledHandler,
            pageLoadedHandler,
            pageRemovedHandler,
        )
    }
}
