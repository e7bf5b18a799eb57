package app.ui.bridge

import views.ContentScope
import views.ContentState
import kotlin.reflect.KProperty

public class DeferredContentAction(
    private val scope: ContentScope,
    private val state: ContentState,
) : () -> Unit {
    /**
     * Each call passes the captured state and Unit to scope.
     */
    public override fun invoke() {
        // The delegated event property resolves to the state itself.
        val property: KProperty<*> = ComposableProperties.delegatedProperties[73]
        scope.invoke(state, Unit)
    }
}
