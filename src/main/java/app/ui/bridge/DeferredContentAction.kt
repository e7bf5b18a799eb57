/*
 * Defers a call: invoking it runs scope.invoke(state, Unit) with the scope and state captured at
 * construction.
 */
package app.ui.bridge

import views.ContentScope
import views.ContentState

public class DeferredContentAction(
    private val scope: ContentScope,
    private val state: ContentState,
) : () -> Unit {
    public override fun invoke() {
        scope.invoke(state, Unit)
    }
}
