/*
 * Adapts a pager drag event into a one-argument function that passes each event, together with the
 * stored state, to scope.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState
import expo.modules.ui.HorizontalPagerDragInteractionEvent

class HorizontalPagerDragHandler(val scope: ContentScope, val state: ContentState) : kotlin.jvm.functions.Function1<HorizontalPagerDragInteractionEvent, Unit> {
    override fun invoke(it: HorizontalPagerDragInteractionEvent) {
        scope.invoke(this.state, it)
    }
}
